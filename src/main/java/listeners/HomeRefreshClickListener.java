/*
 * Click handler that reloads the home data through HomeActivity.refreshData.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;

public final class HomeRefreshClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeRefreshClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity.refreshData(this.activity);
    }
}
