/*
 * Click handler whose behaviour is chosen by kind. With 0 it loads the data grid for one day
 * before now and counts the tap toward an ad. With 1 it calls onBackPressed on a WebViewActivity,
 * and any other kind calls b0 on a j_2 target.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.WebViewActivity;
import utils.RemoteConfig;

import java.util.Date;

public final class YesterdayBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public YesterdayBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DataGridActivity dataGridActivity = (DataGridActivity) target;
                // 86400000 ms is 24 hours, so 10:00 today becomes 10:00 yesterday; across a
                // daylight-saving change the wall-clock time can shift by an hour.
                dataGridActivity.loadForDate(new Date(new Date().getTime() - 86400000));
                // The counter starts from 0 when absent and is saved before the ad check.
                long count_admob = dataGridActivity.preferenceStore.counterPrefs.getLong("Grid_Yesterday_Count_Admob", 0) + 1;
                dataGridActivity.preferenceStore.putLong("Grid_Yesterday_Count_Admob", count_admob);
                // A configured count of 0 skips the ad and the modulo by zero. Example: with 5,
                // the ad shows on taps 5, 10 and 15.
                if (RemoteConfig.adConfig.Grid_Yesterday_Count == 0 || count_admob % RemoteConfig.adConfig.Grid_Yesterday_Count != 0) {
                    return;
                }
                dataGridActivity.adManager.showAd(false, dataGridActivity);
                return;
            }
            case 1: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                webViewActivity.onBackPressed();
                return;
            }
            default: {
                com.facebook.login.j_2 loginDialog = (com.facebook.login.j_2) target;
                loginDialog.b0();
                return;
            }
        }
    }
}
