package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for AndroidX's AppCompatActivity, the base of the app's activities: a framework
 * Activity whose I() gives the fragment manager that dialogs are shown with.
 */
public class AppCompatActivity extends Activity {
    /**
     * Unlike this stub, AndroidX's AppCompatActivity extends FragmentActivity, not the framework
     * Activity directly.
     */
    public FragmentManager I() {
        return getFragmentManager();
    }
}
