/*
 * Navigation click handler: when a home adapter exists and its currentLevel is 5, it acts as back.
 * Otherwise, including before any adapter exists, it calls t on the root layout.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;

import home.HomeAdapter;

public final class HomeNavClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter adapter = this.activity.homeAdapter;
        if (adapter == null || adapter.currentLevel != 5) {
            this.activity.rootLayout.t();
        } else {
            this.activity.onBackPressed();
        }
    }
}
