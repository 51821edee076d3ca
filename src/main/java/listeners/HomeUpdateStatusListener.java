/*
 * Update-state listener registered after a type 0 update flow starts. On status 11 it builds an
 * indefinite snackbar (duration -2) on the root layout with an Install action handled by
 * InstallUpdateClickListener. It then calls k on the snackbar. Other statuses are ignored.
 */
package listeners;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import install.UpdateStateListener;
import installstate.UpdateState;

import com.google.android.material.snackbar.Snackbar;

public final class HomeUpdateStatusListener implements UpdateStateListener {
    public final HomeUpdateCheckListener owner;

    public HomeUpdateStatusListener(HomeUpdateCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateUpdate(UpdateState info) {
        if (info.status() == 11) {
            HomeActivity activity = this.owner.activity;
            Snackbar snackbar = Snackbar.make(activity.rootLayout, "Latest Update Downloaded!", -2);
            snackbar.setAction("Install", new InstallUpdateClickListener(activity));
            snackbar.k();
        }
    }
}
