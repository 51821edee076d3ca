/*
 * Runnable that hides the home screen's loader view and shows the already-updated toast. If
 * loaderView is null, neither happens.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import app.strings.Translations;
import ui.ToastUtil;

public final class HomeHideLoaderTask implements Runnable {
    public final HomeActivity activity;

    public HomeHideLoaderTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View view = this.activity.loaderView;
        if (view != null) {
            view.setVisibility(View.GONE);
            ToastUtil.show(this.activity, Translations.gujarati.get("toast_already_updated_data"), false);
        }
    }
}
