/*
 * Shows a grid of one day's prices for the chosen crop or market. onCreate reads the choice from
 * the Intent, labels the buttons and loads today. loadForDate clears the grid, adds a header row
 * and fetches that day; its callback then adds one row per result or shows a status line.
 * DateSelectedListener calls loadForDate again for a picked day, and gridCard is the view that
 * DataGridDownloadTask turns into an image.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.strings.Translations;
import coffalo.in.mp_mandi_bhav_apmc_hindi.R;
import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;
import items.HomeItem;
import listeners.DataGridDownloadClickListener;
import listeners.DatePickerOrClearClickListener;
import listeners.TodayOrCancelClickListener;
import listeners.YesterdayBackClickListener;
import text.StringChecks;
import utils.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day's prices for a crop (selectedName; its rows are markets) or a market (selectedData; its
 * rows are crops): name, low and high price.
 */
public class DataGridActivity extends AppCompatActivity {
    /**
     * Locale.ENGLISH keeps the day in ASCII digits for the query and the title: a two-digit day,
     * two-digit month and four-digit year, joined by dashes.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public String selectedName;
    public HomeItem selectedData;
    public PreferenceStore preferenceStore;
    public AdManager adManager;
    public View gridCard;
    private TextView gridTitle;
    private TextView gridStatus;
    private LinearLayout gridRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_grid);
        selectedName = getIntent().getStringExtra("selectedName");
        // When selectedName has text, it wins in shownName over selectedData.
        selectedData = (HomeItem) getIntent().getSerializableExtra("selectedData");
        preferenceStore = new PreferenceStore(this);
        adManager = new AdManager();
        gridCard = findViewById(R.id.grid_card);
        gridTitle = findViewById(R.id.grid_title);
        gridStatus = findViewById(R.id.grid_status);
        gridRows = findViewById(R.id.grid_rows);
        bindButton(R.id.today_button, "fab_today", new TodayOrCancelClickListener(this, 0));
        bindButton(R.id.yesterday_button, "fab_yesterday", new YesterdayBackClickListener(this, 0));
        bindButton(R.id.previous_day_button, "fab_previous_day", new DatePickerOrClearClickListener(this, 0));
        findViewById(R.id.download_button).setOnClickListener(new DataGridDownloadClickListener(this));
        bindButton(R.id.comments_button, "fab_comments", v -> startActivity(
                new Intent(this, ChatEngineActivity.class).putExtra("name", shownName())));
        loadForDate(new Date());
    }

    private void bindButton(int id, String key, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(Translations.gujarati.get(key));
        button.setOnClickListener(listener);
    }

    private String shownName() {
        // A blank or null selectedName falls back to the market's Name, so selectedData must be
        // present in that case.
        return StringChecks.hasText(selectedName) ? selectedName : selectedData.Name;
    }

    public void loadForDate(Date date) {
        String day = dateFormat.format(date);
        gridTitle.setText(shownName() + " " + day);
        gridRows.removeAllViews();
        // The first column names what the rows are: markets when a crop is shown, crops when a
        // market is shown.
        addRow(Translations.gujarati.get(StringChecks.hasText(selectedName) ? "market_sub_title" : "crop_sub_title"),
                Translations.gujarati.get("low_price_sub_title"), Translations.gujarati.get("high_price_sub_title"));
        showStatus("loading_data");
        // The name is URL-encoded for the query. With no body this is a GET, and its JSON is
        // parsed as an array of string arrays.
        new ApiCall<String[][]>(this, "prices?name=" + Uri.encode(shownName()) + "&date=" + day, null, String[][].class)
                .enqueue(new ResponseCallback<String[][]>() {
                    @Override
                    public void onResponse(ApiCall<String[][]> call, ApiResponse<String[][]> response) {
                        // A non-2xx answer also arrives here with a null body, so it shows
                        // no_data_found rather than something_went_wrong.
                        if (response.body == null || response.body.length == 0) {
                            showStatus("no_data_found");
                            return;
                        }
                        for (String[] row : response.body) {
                            // Each row needs at least three cells (name, low price and high
                            // price); any further cells are ignored.
                            addRow(row[0], row[1], row[2]);
                        }
                        gridStatus.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(ApiCall<String[][]> call, Throwable t) {
                        // Reached when the request or the JSON parsing throws.
                        showStatus("something_went_wrong");
                    }
                });
    }

    private void showStatus(String key) {
        gridStatus.setText(Translations.gujarati.get(key));
        gridStatus.setVisibility(View.VISIBLE);
    }

    private void addRow(String... cells) {
        LinearLayout row = new LinearLayout(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setPadding(8, 8, 8, 8);
            // Width 0 with weight 1 gives every cell an equal share of the row, so the columns
            // line up with the header.
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        gridRows.addView(row);
    }
}
