package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import app.strings.Translations;
import text.StringChecks;
import ui.ToastUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataGridDownloadClickListener implements View.OnClickListener {
    public final DataGridActivity activity;

    public DataGridDownloadClickListener(DataGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Prefers selectedName and falls back to selectedData.Name. If neither has text, an error
        // shows and no download starts.
        String name = StringChecks.hasText(this.activity.selectedName) ? this.activity.selectedName : this.activity.selectedData.Name;
        if (!StringChecks.hasText(name)) {
            ToastUtil.show(this.activity, Translations.gujarati.get("toast_something_went_wrong"), true);
        } else {
            // The download runs on a new single-thread executor created for this click, off the UI
            // thread. It is shut down at once, so its thread ends when the download does.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DataGridDownloadTask(this.activity, name));
            executor.shutdown();
        }
    }
}
