/*
 * Opens DataGridActivity for a crop, passed as "selectedName", or a market, passed as a HomeItem
 * in "selectedData", and checks the grid rows the MarketServer serves for today, yesterday and a
 * picked day. It also covers the ad on every Nth yesterday click, the date picker's lower bound,
 * saving the grid as a PNG and the comments button. open and click wait until the loading text
 * leaves gridCard; rows reads grid_rows, which holds three header cells followed by three cells
 * per row.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import app.strings.Translations;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import items.HomeItem;
import utils.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataGridActivityTest extends AppTestBase {
    private DataGridActivity open(Intent intent) throws Exception {
        DataGridActivity activity = Robolectric.buildActivity(DataGridActivity.class, intent).setup().get();
        // Waiting for the loading text to go covers both outcomes, rows or the no-data text.
        waitFor(() -> !texts(activity.gridCard).contains(Translations.gujarati.get("loading_data")));
        return activity;
    }

    private DataGridActivity openCrop(String name) throws Exception {
        return open(new Intent().putExtra("selectedName", name));
    }

    private static List<String> rows(DataGridActivity activity) {
        // Header cells are indices 0 to 2, so the first data row is subList(3, 6).
        return texts(activity.findViewById(R.id.grid_rows));
    }

    private static void click(DataGridActivity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        waitFor(() -> !texts(activity.gridCard).contains(Translations.gujarati.get("loading_data")));
    }

    @Test
    public void opensOnTodaysRowsForACropOrAMarket() throws Exception {
        // Each crop row is a market name and two prices, e.g. Indore with 2350 and 2610, after the
        // three header cells.
        assertEquals(List.of("માર્કેટ (₹)", "નીચો ભાવ", "ઉંચો ભાવ", "Indore", "2350", "2610", "Ujjain", "2290", "2575",
                "Bhopal", "2310", "2590"), rows(openCrop("Wheat")));
        HomeItem market = new HomeItem();
        market.Name = "Indore";
        // For a market the grid lists crops, so index 0 is the crop_sub_title header and 3 and 6
        // are the first cells of the first two rows.
        List<String> crops = rows(open(new Intent().putExtra("selectedData", market)));
        assertEquals(List.of(Translations.gujarati.get("crop_sub_title"), "Wheat", "Soybean"),
                List.of(crops.get(0), crops.get(3), crops.get(6)));
    }

    @Test
    public void aDayWithoutRowsSaysNoDataFound() throws Exception {
        DataGridActivity activity = openCrop("Maize");
        // Maize has no rows for yesterday, so the card shows the no-data text instead of a grid.
        click(activity, R.id.yesterday_button);
        assertTrue(texts(activity.gridCard).contains("અમને કોઈ માહિતી મળી નથી"));
    }

    @Test
    public void yesterdayAndTodayButtonsLoadThoseDays() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        click(activity, R.id.yesterday_button);
        // Yesterday's Indore row differs from today's, which shows the button really reloaded the
        // day.
        assertEquals(List.of("Indore", "2330", "2600"), rows(activity).subList(3, 6));
        click(activity, R.id.today_button);
        assertEquals(List.of("Indore", "2350", "2610"), rows(activity).subList(3, 6));
    }

    @Test
    public void yesterdayAdShowsOnEveryNthClickAndNeverWhenNIsZero() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        // Set after opening so the value is not replaced; with N = 2 the four clicks show ads on
        // the second and fourth, giving two AdManager log entries.
        RemoteConfig.adConfig.Grid_Yesterday_Count = 2;
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.yesterday_button).performClick();
        }
        assertEquals(2, ShadowLog.getLogsForTag("AdManager").size());
        // With N = 0 no click shows an ad, so the count stays at two.
        RemoteConfig.adConfig.Grid_Yesterday_Count = 0;
        activity.findViewById(R.id.yesterday_button).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("AdManager").size());
    }

    /**
     * The previous-day button shows a DatePickerDialog through a fragment; executing pending
     * transactions makes it show before the latest dialog is read.
     */
    private static DatePickerDialog openPicker(DataGridActivity activity) {
        activity.findViewById(R.id.previous_day_button).performClick();
        activity.getFragmentManager().executePendingTransactions();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void previousDayPickerLoadsThePickedDay() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        DatePickerDialog picker = openPicker(activity);
        Calendar fiveDaysAgo = Calendar.getInstance();
        // Computed from the device clock, so the picked day is always five days before today.
        fiveDaysAgo.add(Calendar.DAY_OF_MONTH, -5);
        picker.updateDate(fiveDaysAgo.get(Calendar.YEAR), fiveDaysAgo.get(Calendar.MONTH), fiveDaysAgo.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 2555 appears only in that day's rows, so waiting for it means the picked day has loaded.
        waitFor(() -> rows(activity).contains("2555"));
        assertEquals(List.of("Indore", "2300", "2555"), rows(activity).subList(3, 6));
    }

    @Test
    public void pickerIsBoundedByPreviousDataDateOrFirstDecember2021() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        // PreviousDataDate is read as day-month-year and becomes the picker's minimum date;
        // Calendar months count from zero, so 2 is the third month.
        RemoteConfig.appConfig.PreviousDataDate = "15-03-2024";
        Calendar lowest = Calendar.getInstance();
        lowest.setTimeInMillis(openPicker(activity).getDatePicker().getMinDate());
        assertEquals(List.of(2024, 2, 15), List.of(lowest.get(Calendar.YEAR), lowest.get(Calendar.MONTH), lowest.get(Calendar.DAY_OF_MONTH)));
        // Each open reads the config again; with null the picker falls back to a fixed floor,
        // where month 11 is the twelfth month.
        RemoteConfig.appConfig.PreviousDataDate = null;
        lowest.setTimeInMillis(openPicker(activity).getDatePicker().getMinDate());
        assertEquals(List.of(2021, 11, 1), List.of(lowest.get(Calendar.YEAR), lowest.get(Calendar.MONTH), lowest.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void downloadSavesAnImageOfTheGridNamedAfterTheName() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        // The image goes to the app's external Downloads directory under the selected name plus
        // ".png".
        activity.findViewById(R.id.download_button).performClick();
        File image = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Wheat.png");
        waitFor(image::exists);
        // The file can exist before it is fully written, so the test also waits until it decodes.
        waitFor(() -> BitmapFactory.decodeFile(image.getPath()) != null);
        // The image width equals gridCard's, so the card is drawn at its own size.
        assertEquals(activity.gridCard.getWidth(), BitmapFactory.decodeFile(image.getPath()).getWidth());
    }

    @Test
    public void downloadWithoutANameOrAGridToastsAnError() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        // A bare View in place of the grid card makes the save fail with the pdf_creation_fail
        // toast.
        activity.gridCard = new View(activity);
        activity.findViewById(R.id.download_button).performClick();
        waitFor(() -> Translations.gujarati.get("pdf_creation_fail").equals(ShadowToast.getTextOfLatestToast()));
        // A blank name with a HomeItem lacking a Name fails at once, so no wait is needed before
        // reading this toast.
        activity.selectedName = " ";
        activity.selectedData = new HomeItem();
        activity.findViewById(R.id.download_button).performClick();
        assertEquals(Translations.gujarati.get("toast_something_went_wrong"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsButtonOpensTheCommentsForTheName() throws Exception {
        DataGridActivity activity = openCrop("Wheat");
        // The comments button starts ChatEngineActivity with the selected crop as "name".
        activity.findViewById(R.id.comments_button).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatEngineActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("Wheat", comments.getStringExtra("name"));
    }
}
