/*
 * Shows a toast in one call; the boolean picks the long duration, otherwise the short one.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static void show(Context context, String text, boolean longDuration) {
        Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
