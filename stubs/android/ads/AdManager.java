package ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the interstitial ad service: showing an ad only logs it. */
public final class AdManager {
    public void showAd(boolean immediately, Activity activity) {
        Log.i("AdManager", "interstitial shown on " + activity.getClass().getSimpleName());
    }
}
