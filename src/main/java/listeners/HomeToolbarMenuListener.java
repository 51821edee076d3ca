/*
 * Toolbar menu handler for the home screen. Refresh reloads data and counts the tap in a stored
 * counter that decides when an ad is shown. Search takes the item's SearchView, sets its hint and
 * attaches a SearchQueryTextListener. Other item ids are ignored.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.R;
import app.strings.Translations;
import utils.RemoteConfig;

public final class HomeToolbarMenuListener implements Toolbar.h_2 {
    public final HomeActivity activity;

    public HomeToolbarMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public final void onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.header_refresh_icon:
                HomeActivity.refreshData(this.activity);
                // The counter starts from 0 when the key is absent and is written back before the
                // ad check.
                long count_admob =
                        this.activity.preferenceStore.counterPrefs.getLong("Home_Refresh_Count_Admob", 0) + 1;
                this.activity.preferenceStore.putLong("Home_Refresh_Count_Admob", count_admob);
                // A configured count of 0 disables the ad and avoids a modulo by zero. With 3, the
                // ad shows on the 3rd, 6th and 9th taps.
                if (RemoteConfig.adConfig.Home_Refresh_Count != 0 && count_admob % RemoteConfig.adConfig.Home_Refresh_Count == 0) {
                    this.activity.adManager.showAd(false, this.activity);
                }
                break;
            case R.id.header_search_icon:
                // The SearchView is stored on the activity and set up again each time the search
                // item is handled.
                this.activity.searchView = (SearchView) menuItem.getActionView();
                this.activity.searchView.setQueryHint(Translations.gujarati.get("search_default_text"));
                this.activity.searchView.setOnQueryTextListener(new SearchQueryTextListener(this));
                break;
        }
    }
}
