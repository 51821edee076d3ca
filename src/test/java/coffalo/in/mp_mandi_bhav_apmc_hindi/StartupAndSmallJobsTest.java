/*
 * Checks the startup initializer and several small listeners and screens. Storage, Prices and Loop
 * are test components: create records its name in the shared created list and dependencies names
 * what must be created first, with Loop depending on itself. The other tests cover the web
 * screen's back button, the Gujarati failure toast and the two dialog-closing listeners.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.WebViewActivity;
import listeners.ChatResponseHandler;
import listeners.TodayOrCancelClickListener;
import listeners.YesterdayBackClickListener;
import startup.AppInitializer;
import startup.Component;
import startup.InitializationException;
import startup.InitializationProvider;

import com.facebook.internal.m0_2;
import com.facebook.login.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartupAndSmallJobsTest extends AppTestBase {
    /**
     * Static and shared across tests, so the provider test clears it before use.
     */
    static final List<String> created = new ArrayList<>();

    public static class Storage implements Component<String> {
        public String create(Context context) {
            created.add("Storage");
            return "storage";
        }

        public List<Class<? extends Component<?>>> dependencies() {
            return List.of();
        }
    }

    public static class Prices implements Component<String> {
        public String create(Context context) {
            created.add("Prices");
            return "prices";
        }

        public List<Class<? extends Component<?>>> dependencies() {
            // Prices needs Storage, so Storage must be created first whatever order the metadata
            // lists them in.
            return List.of(Storage.class);
        }
    }

    public static class Loop implements Component<String> {
        public String create(Context context) {
            return "loop";
        }

        public List<Class<? extends Component<?>>> dependencies() {
            // A component depending on itself is the shortest possible cycle.
            return List.of(Loop.class);
        }
    }

    @Test
    public void providerCreatesItsListedComponentsOnceAfterTheirDependencies() {
        // Clearing the instance makes the provider build a fresh AppInitializer instead of reusing
        // one from an earlier test.
        AppInitializer.instance = null;
        created.clear();
        ProviderInfo info = new ProviderInfo();
        info.name = InitializationProvider.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.authority = "coffalo.in.mp_mandi_bhav_apmc_hindi.androidx-startup";
        // Metadata keys are component class names; the value "androidx.startup" marks them for
        // discovery.
        info.metaData = new Bundle();
        // Prices is listed before Storage, yet the created order below is Storage then Prices.
        info.metaData.putString(Prices.class.getName(), "androidx.startup");
        info.metaData.putString(Storage.class.getName(), "androidx.startup");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(info);
        Robolectric.setupContentProvider(InitializationProvider.class);
        assertEquals(List.of("Storage", "Prices"), created);
        // Each component's result is kept by its class in initializedComponents.
        assertEquals("prices", AppInitializer.instance.initializedComponents.get(Prices.class));
    }

    @Test
    public void aComponentCycleFailsAsInitializationException() {
        Bundle metadata = new Bundle();
        metadata.putString(Loop.class.getName(), "androidx.startup");
        // Discovery on its own reaches the cycle and throws.
        assertThrows(InitializationException.class,
                () -> new AppInitializer(RuntimeEnvironment.getApplication()).discoverComponents(metadata));
    }

    @Test
    public void webBackButtonGoesBackThroughThePageHistoryThenCloses() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "http://localhost:8765/privacy")).setup().get();
        // Two history entries mean the first back press goes back a page and only the second
        // closes the screen.
        shadowOf(activity.webView).pushEntryToHistory("http://localhost:8765/privacy");
        shadowOf(activity.webView).pushEntryToHistory("http://localhost:8765/privacy#more");
        activity.findViewById(R.id.back_button).performClick();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastsReadInGujarati() {
        // The activity is only constructed, not set up, which is enough for the failure toast.
        new ChatResponseHandler(Robolectric.buildActivity(coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity.class).get())
                .onFailure(null, new Exception());
        assertEquals("માફ કરશો, કંઈક ખોટું થઇ રહ્યું છે", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInDialogListenersCloseTheirDialogs() {
        Context context = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        m0_2 webDialog = new m0_2(context);
        webDialog.show();
        // The listener dismisses the dialog it was given when clicked, even with a null view.
        new TodayOrCancelClickListener(webDialog, 1).onClick(null);
        assertFalse(webDialog.isShowing());
        j_2 loginDialog = new j_2(context);
        loginDialog.show();
        new YesterdayBackClickListener(loginDialog, 2).onClick(null);
        assertFalse(loginDialog.isShowing());
    }
}
