/*
 * Tells whether system tracing is switched on.
 */
package tracing;

import android.os.Build;
import android.os.Trace;

public final class Tracing {
    public static boolean isEnabled() {
        // Trace.isEnabled exists only from API 29, so the version check comes first and
        // short-circuits on older devices.
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
