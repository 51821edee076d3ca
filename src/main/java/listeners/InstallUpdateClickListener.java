/*
 * Click handler that passes the tap straight to updateManager.completeUpdate on the home activity.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;

/**
 * The update snackbar's Install action: installs the downloaded update.
 */
public final class InstallUpdateClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public InstallUpdateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.updateManager.completeUpdate();
    }
}
