/*
 * Turns the price grid on screen into a PNG file. run draws activity.gridCard into a bitmap of its
 * current size and writes it under the app's external downloads folder. Failures show a toast
 * through runOnUiThread, so run may be called off the main thread.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import app.strings.Translations;
import ui.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves an image of the shown grid as name.png in the app's download folder. Any failure shows the
 * pdf_creation_fail toast.
 */
public final class DataGridDownloadTask implements Runnable {
    public final DataGridActivity activity;
    public final String name;

    public DataGridDownloadTask(DataGridActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void run() {
        try {
            View grid = this.activity.gridCard;
            // A grid that has not been laid out yet has a width or height of 0, which makes
            // createBitmap throw and ends in the failure toast.
            Bitmap bitmap = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
            grid.draw(new Canvas(bitmap));
            // An existing file with the same name is overwritten.
            File file = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), this.name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality of 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            this.activity.runOnUiThread(() -> ToastUtil.show(this.activity, Translations.gujarati.get("pdf_creation_fail"), true));
        }
    }
}
