/*
 * Success callback of an update check that chooses one of two update flows. When an update is
 * available (availability 2), type 1 is allowed and 184 is below HardUpdateVersionCode, it starts
 * flow type 1 with request code 1011. Failing that, under the same test for type 0 against
 * SoftUpdateVersionCode, it starts type 0 with 1012 and registers a HomeUpdateStatusListener. Send
 * failures are ignored.
 */
package listeners;

import android.content.IntentSender;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import utils.RemoteConfig;

import com.google.android.gms.tasks.OnSuccessListener;

public final class HomeUpdateCheckListener implements OnSuccessListener {
    public final HomeActivity activity;

    public HomeUpdateCheckListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        UpdateInfo result = (UpdateInfo) obj;
        // 184 is compared against the remotely configured minimum version codes
        if (result.availability == 2 && result.updateIntent(UpdateOptions.forType(1)) != null && 184 < RemoteConfig.appConfig.HardUpdateVersionCode) {
            try {
                this.activity.updateManager.startUpdateFlow(result, 1, this.activity, 1011);
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else if (result.availability == 2 && result.updateIntent(UpdateOptions.forType(0)) != null && 184 < RemoteConfig.appConfig.SoftUpdateVersionCode) {
            try {
                this.activity.updateManager.startUpdateFlow(result, 0, this.activity, 1012);
                // The status listener is registered only after a type 0 flow starts without
                // throwing.
                this.activity.updateManager.registerListener(new HomeUpdateStatusListener(this));
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
