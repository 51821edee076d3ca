/*
 * Runs the home screen. onCreate wires the toolbar, drawer and error view, builds the progress
 * animator and starts the remote config fetch, with the update check after it. It then shows the
 * stored market lists or the loader before asking the server for fresh lists through fetchMarkets,
 * whose answer HomeMarketDataHandler receives. refreshData, showLoader, hideLoader and
 * onLoadFailed switch between the loader, the list and the error view, and back steps from the
 * crop list to the market list before leaving.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi.Activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.strings.Translations;
import appupdate.AppUpdateManager;
import coffalo.in.mp_mandi_bhav_apmc_hindi.R;
import home.HomeAdapter;
import http.ApiCall;
import items.HomeItem;
import listeners.HomeHideKeyboardClickListener;
import listeners.HomeHideLoaderTask;
import listeners.HomeMarketDataHandler;
import listeners.HomeNavClickListener;
import listeners.HomeProgressAnimatorListener;
import listeners.HomeRefreshClickListener;
import listeners.HomeToolbarMenuListener;
import listeners.HomeUpdateCheckListener;
import models.MarketData;
import utils.PreferenceStore;
import utils.RemoteConfig;

import java.util.ArrayList;

/**
 * The launcher: the list of markets and crops, the drawer, refresh, search and the update check.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * The preference key of the stored market lists, used both to load them and to check whether
     * they were saved today.
     */
    public final String marketKey = "market_data";
    public PreferenceStore preferenceStore;
    public AdManager adManager;
    public AppUpdateManager updateManager;
    public DrawerLayout rootLayout;
    public RecyclerView recyclerView;
    public View loaderView;
    public View errorView;
    public ValueAnimator progressAnimator;
    public HomeAdapter homeAdapter;
    public ArrayList<HomeItem> homeItems;
    public SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        preferenceStore = new PreferenceStore(this);
        adManager = new AdManager();
        updateManager = new AppUpdateManager();
        rootLayout = findViewById(R.id.root_layout);
        recyclerView = findViewById(R.id.recycler_view);
        loaderView = findViewById(R.id.loader_view);
        errorView = findViewById(R.id.error_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.home_menu);
        toolbar.setOnMenuItemClickListener(new HomeToolbarMenuListener(this));
        toolbar.setNavigationOnClickListener(new HomeNavClickListener(this));
        findViewById(R.id.list_area).setOnClickListener(new HomeHideKeyboardClickListener(this, this));
        ((TextView) findViewById(R.id.error_message)).setText(Translations.gujarati.get("something_went_wrong"));
        TextView retry = findViewById(R.id.error_refresh_button);
        retry.setText(Translations.gujarati.get("error_refresh_button"));
        retry.setOnClickListener(new HomeRefreshClickListener(this));
        // Level 1 shows the markets and level 5 the crops. Before any list exists, these entries
        // only close the drawer.
        bindDrawerEntry(R.id.nav_market, "nav_market", () -> showLevel(1));
        bindDrawerEntry(R.id.nav_commodity, "nav_commodity", () -> showLevel(5));
        bindDrawerEntry(R.id.nav_privacy, "nav_privacy", () -> startActivity(
                new Intent(this, WebViewActivity.class).putExtra("url", getString(R.string.privacy_url))));
        // Built before the stored-data check, since showLoader starts this animator and would fail
        // without it. It runs from 0 to 1 over one second and repeats until cancelled.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(new HomeProgressAnimatorListener(this));
        // The update check starts only after RemoteConfig.fetch calls back, and
        // HomeUpdateCheckListener gets the update info on success.
        RemoteConfig.fetch(this, () -> updateManager.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateCheckListener(this)));
        // The stored list shows at once and is refreshed quietly; with none, the loader shows.
        MarketData stored = preferenceStore.loadMarketData(marketKey);
        if (stored != null) {
            homeAdapter = new HomeAdapter(this, stored);
            recyclerView.setAdapter(homeAdapter);
        } else {
            showLoader();
        }
        // notifyOnResult is true only when nothing was stored and the loader is showing.
        fetchMarkets(stored == null);
    }

    private void bindDrawerEntry(int id, String key, Runnable action) {
        TextView entry = findViewById(id);
        entry.setText(Translations.gujarati.get(key));
        entry.setOnClickListener(v -> {
            // Every drawer entry closes the drawers first and then runs its action.
            rootLayout.closeDrawers();
            action.run();
        });
    }

    private void showLevel(int level) {
        if (homeAdapter != null) {
            homeAdapter.showLevel(level);
        }
    }

    public void fetchMarkets(boolean notifyOnResult) {
        // A GET to the "markets" path, whose JSON is parsed into MarketData.
        new ApiCall<MarketData>(this, "markets", null, MarketData.class).enqueue(new HomeMarketDataHandler(this, notifyOnResult));
    }

    /** Already updated today: the loader shows a moment with a toast. Else the lists are fetched. */
    public static void refreshData(HomeActivity activity) {
        // The error view is hidden first, so a retry from it goes back to the loader.
        activity.errorView.setVisibility(View.GONE);
        activity.showLoader();
        if (activity.preferenceStore.isSavedToday(activity.marketKey)) {
            // Both tasks are posted on loaderView with the same 1000 ms delay, so the loader hides
            // and the animation stops together, one second after showing.
            activity.loaderView.postDelayed(new HomeHideLoaderTask(activity), 1000);
            activity.loaderView.postDelayed(activity.progressAnimator::cancel, 1000);
        } else {
            activity.fetchMarkets(true);
        }
    }

    public void showLoader() {
        loaderView.setVisibility(View.VISIBLE);
        progressAnimator.start();
    }

    public void hideLoader() {
        loaderView.setVisibility(View.GONE);
        progressAnimator.cancel();
    }

    public void onLoadFailed() {
        // The loader and its animation stop before the error view, with its retry button, is
        // shown.
        hideLoader();
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // At the crop list (level 5), back returns to the markets instead of leaving. At level 1,
        // or before any list exists, back leaves as usual.
        if (homeAdapter != null && homeAdapter.currentLevel == 5) {
            homeAdapter.showLevel(1);
        } else {
            super.onBackPressed();
        }
    }
}
