/*
 * Every test class extends this base. Before each test it starts a MarketServer once per JVM,
 * marked by a system property, then resets the static state tests change: RemoteConfig's two
 * configs, AppUpdateManager.offered and FirebaseAuth's f. waitFor lets answers posted from other
 * threads reach the main looper, and texts reads what a view tree shows.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import appupdate.AppUpdateManager;
import server.MarketServer;
import utils.RemoteConfig;

/** Starts the server stand-in once, at the port the app's base_url names, and resets the app's statics. */
public abstract class AppTestBase {
    @Before
    public void startServerAndReset() throws Exception {
        // The system property lives for the whole JVM, so test classes after the first reuse the
        // running server.
        if (System.getProperty("test.server") == null) {
            // The port is taken from the base_url resource, so the app's own requests reach this
            // server.
            new MarketServer(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
            System.setProperty("test.server", "up");
        }
        // New default configs undo values a previous test or fetch put into the statics.
        RemoteConfig.appConfig = new RemoteConfig.AppConfig();
        RemoteConfig.adConfig = new RemoteConfig.AdConfig();
        AppUpdateManager.offered = null;
        FirebaseAuth.getInstance().f = null;
    }

    /** Runs the main looper until condition holds, for answers that come from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 tries with a 10 ms sleep each give roughly five seconds of sleeping before the test
        // fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs everything posted to the main looper, such as callbacks delivered from
            // network threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** The texts that show in view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Both INVISIBLE and GONE views return an empty list, hiding all their children too.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts come out in layout order, e.g. a row of name
            // then price yields the name first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
