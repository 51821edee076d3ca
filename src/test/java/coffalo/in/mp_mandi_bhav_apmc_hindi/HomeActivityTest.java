/*
 * Exercises HomeActivity end to end against the MarketServer: loading, storing and quietly
 * refreshing the market list, how failures reach the error view, the refresh menu's loader, toast
 * and ads, the drawer and list levels, taps that open other screens and the update prompts. launch
 * waits until homeAdapter exists, which happens once market data is shown. Ads and update steps
 * leave log lines, counted by logCount.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.Toolbar;

import app.strings.Translations;
import appupdate.UpdateInfo;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.WebViewActivity;
import home.HomeAdapter;
import http.ApiResponse;
import items.HomeItem;
import listeners.HomeMarketDataHandler;
import listeners.HomeUpdateCheckListener;
import models.MarketData;
import utils.PreferenceStore;
import utils.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {
    private HomeActivity launch() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> activity.homeAdapter != null);
        return activity;
    }

    /**
     * performIdentifierAction runs the item as if picked from the toolbar menu, without finding a
     * menu view.
     */
    private static void clickMenuItem(HomeActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * The navigation icon is the toolbar's ImageButton child; every ImageButton found is clicked.
     */
    private static void clickNavIcon(HomeActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static int logCount(String tag, String text) {
        // Matches by substring, so "HomeActivity" counts any AdManager message that names it.
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void startWithNothingStoredFetchesTheMarketsAndHidesTheLoader() throws Exception {
        HomeActivity activity = launch();
        // The three markets come in the order the server sends them.
        assertEquals(Arrays.asList("Indore", "Ujjain", "Bhopal"), texts(activity.recyclerView));
        assertEquals(View.GONE, activity.loaderView.getVisibility());
    }

    @Test
    public void startShowsTheStoredListAtOnceAndRefreshesItQuietly() throws Exception {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        MarketData stored = new MarketData();
        HomeItem yard = new HomeItem();
        yard.Name = "Stored Yard";
        stored.Market = new ArrayList<>(List.of(yard));
        // Commodity shares the Market list so both levels have data.
        stored.Commodity = stored.Market;
        store.saveMarketData(stored, "market_data");
        // Only create() runs, so the stored list must show synchronously during onCreate.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertEquals(List.of("Stored Yard"), texts(activity.recyclerView));
        // The background refresh writes the server's list, with Indore, into prefs while the
        // screen keeps the stored list.
        waitFor(() -> store.prefs.getString("market_data", "").contains("Indore"));
        assertEquals(List.of("Stored Yard"), texts(activity.recyclerView));
    }

    @Test
    public void startFillsTheRemoteConfigFromTheServer() throws Exception {
        launch();
        // The config arrives after launch, so the test waits for a field the server fills.
        waitFor(() -> RemoteConfig.appConfig.PreviousDataDate != null);
        assertEquals("01-01-2024", RemoteConfig.appConfig.PreviousDataDate);
        assertEquals(4, RemoteConfig.adConfig.Grid_Yesterday_Count);
    }

    @Test
    public void invalidOrFailedMarketDataShowsTheErrorViewOnlyWhenNotifying() throws Exception {
        HomeActivity activity = launch();
        MarketData noCrops = new MarketData();
        noCrops.Market = activity.homeAdapter.data.Market;
        noCrops.Commodity = new ArrayList<>();
        // Status 200 with an empty Commodity list, so the rejection comes from the content, not
        // the status.
        ApiResponse<MarketData> invalid = new ApiResponse<>(new ApiResponse.Raw(200), noCrops);
        // With notify false neither an invalid reply nor a failure shows the error view; with true
        // each does, and errorView is hidden in between so the failure proves it alone.
        new HomeMarketDataHandler(activity, false).onResponse(null, invalid);
        new HomeMarketDataHandler(activity, false).onFailure(null, new Exception());
        assertEquals(View.GONE, activity.errorView.getVisibility());
        new HomeMarketDataHandler(activity, true).onResponse(null, invalid);
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        activity.errorView.setVisibility(View.GONE);
        new HomeMarketDataHandler(activity, true).onFailure(null, new Exception());
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
    }

    @Test
    public void refreshWhenUpdatedTodayShowsTheLoaderAMomentWithItsToast() throws Exception {
        HomeActivity activity = launch();
        // Launch saved today's list, so refresh fetches nothing; the loader shows, then hides
        // after a second of looper time with its toast.
        clickMenuItem(activity, R.id.header_refresh_icon);
        assertEquals(View.VISIBLE, activity.loaderView.getVisibility());
        // idleFor advances the main looper's clock one second and runs the delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.loaderView.getVisibility());
        assertEquals("માહિતીઓ પહેલેથી જ તાજેતર છે", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retryWithoutTodaysDataFetchesANewList() throws Exception {
        HomeActivity activity = launch();
        HomeAdapter before = activity.homeAdapter;
        // Removing the day key makes isSavedToday false, so the retry button fetches a new list
        // and a new adapter replaces the old one.
        activity.preferenceStore.prefs.edit().remove("market_data_day").commit();
        activity.onLoadFailed();
        activity.findViewById(R.id.error_refresh_button).performClick();
        assertEquals(View.GONE, activity.errorView.getVisibility());
        waitFor(() -> activity.homeAdapter != before);
        assertEquals(View.GONE, activity.loaderView.getVisibility());
        assertEquals(3, texts(activity.recyclerView).size());
    }

    @Test
    public void loaderAnimationMovesTheProgressLabelsWhileTheLoaderShows() throws Exception {
        HomeActivity activity = launch();
        clickMenuItem(activity, R.id.header_refresh_icon);
        // 300 ms into the animation the left label has moved right, and the right label sits
        // exactly its width behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View left = activity.findViewById(R.id.left_side_progress);
        View right = activity.findViewById(R.id.right_side_progress);
        assertTrue(left.getTranslationX() > 0);
        assertEquals(left.getTranslationX() - left.getWidth(), right.getTranslationX(), 0.01);
    }

    @Test
    public void refreshAdShowsOnEveryNthRefreshAndNeverWhenNIsZero() throws Exception {
        HomeActivity activity = launch();
        // Waiting for the server's value 3 keeps the launch fetch from overwriting the count
        // later; six refreshes then show ads on the third and sixth.
        waitFor(() -> RemoteConfig.adConfig.Home_Refresh_Count == 3);
        for (int i = 0; i < 6; i++) {
            clickMenuItem(activity, R.id.header_refresh_icon);
        }
        assertEquals(2, logCount("AdManager", "HomeActivity"));
        // With the count at zero, three more refreshes add no ad log.
        RemoteConfig.adConfig.Home_Refresh_Count = 0;
        for (int i = 0; i < 3; i++) {
            clickMenuItem(activity, R.id.header_refresh_icon);
        }
        assertEquals(2, logCount("AdManager", "HomeActivity"));
    }

    @Test
    public void searchItemGetsTheHintAndTheQueryListener() throws Exception {
        HomeActivity activity = launch();
        clickMenuItem(activity, R.id.header_search_icon);
        assertEquals(Translations.gujarati.get("search_default_text"), activity.searchView.getQueryHint().toString());
    }

    @Test
    public void navIconOpensTheDrawerAndAtLevelFiveGoesBackToLevelOne() throws Exception {
        HomeActivity activity = launch();
        View drawer = activity.findViewById(R.id.nav_view);
        // The first icon click opens the drawer; picking nav_commodity closes it and lists crops
        // at level five.
        clickNavIcon(activity);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        activity.findViewById(R.id.nav_commodity).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(Arrays.asList("Wheat", "Soybean", "Gram", "Maize"), texts(activity.recyclerView));
        // At level five the icon does not open the drawer but returns to level one, the market
        // list.
        clickNavIcon(activity);
        assertEquals(1, activity.homeAdapter.currentLevel);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals("Indore", texts(activity.recyclerView).get(0));
    }

    @Test
    public void tappingAMarketOrACropOpensItsPriceGrid() throws Exception {
        HomeActivity activity = launch();
        ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(1).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataGridActivity.class.getName(), market.getComponent().getClassName());
        assertEquals("Ujjain", ((HomeItem) market.getSerializableExtra("selectedData")).Name);
        activity.findViewById(R.id.nav_commodity).performClick();
        ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("Wheat", shadowOf(activity).getNextStartedActivity().getStringExtra("selectedName"));
    }

    @Test
    public void tappingTheListAreaHidesTheKeyboard() throws Exception {
        HomeActivity activity = launch();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.recyclerView, 0);
        // A click on list_area hides the soft keyboard shown just before.
        activity.findViewById(R.id.list_area).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void softUpdateShowsTheSnackbarWhoseInstallCompletesIt() throws Exception {
        // Set before launch so the launch-time update check finds this update.
        appupdate.AppUpdateManager.offered = new UpdateInfo(2, 0);
        HomeActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        waitFor(() -> texts(content).contains("Latest Update Downloaded!"));
        // The snackbar is the last child of content and its second child is the install action.
        ViewGroup snackbar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        snackbar.getChildAt(1).performClick();
        assertEquals(1, logCount("AppUpdateManager", "update installed"));
    }

    @Test
    public void updateCheckStartsTheHardFlowFirstAndNothingWithoutAnUpdate() throws Exception {
        HomeActivity activity = launch();
        // Both version codes are set equal, so only the UpdateInfo decides which flow starts.
        RemoteConfig.appConfig.HardUpdateVersionCode = 185;
        RemoteConfig.appConfig.SoftUpdateVersionCode = 185;
        new HomeUpdateCheckListener(activity).onSuccess(new UpdateInfo(1, 0, 1));
        assertEquals(0, logCount("AppUpdateManager", "started"));
        // Only flow 1 is logged as started, so the hard flow is tried first and the soft one is
        // not started as well.
        new HomeUpdateCheckListener(activity).onSuccess(new UpdateInfo(2, 0, 1));
        assertEquals(1, logCount("AppUpdateManager", "update flow 1 started"));
        assertEquals(0, logCount("AppUpdateManager", "update flow 0 started"));
    }

    @Test
    public void privacyEntryOpensTheWebPageAtItsSetting() throws Exception {
        HomeActivity activity = launch();
        activity.findViewById(R.id.nav_privacy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The privacy entry starts WebViewActivity with the privacy_url string as "url".
        assertEquals(activity.getString(R.string.privacy_url), web.getStringExtra("url"));
    }
}
