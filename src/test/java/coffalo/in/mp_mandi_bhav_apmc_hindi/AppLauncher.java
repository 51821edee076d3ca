/*
 * Launches HomeActivity under Robolectric with native graphics, waits until either the home list
 * or the error view is up, prints the visible texts of the list and writes the drawn window to
 * target/home.png. The base class has already started the MarketServer and reset the statics
 * before launch runs.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command, not a test: does the host's part, starting the server stand-in and
 * HomeActivity, then prints what the home list shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {
    @Test
    public void launch() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Either condition ends the wait, so a failed load still prints and saves the screen
        // instead of timing out.
        waitFor(() -> activity.homeAdapter != null || activity.errorView.getVisibility() == View.VISIBLE);
        System.out.println("Home list: " + texts(activity.recyclerView));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup; real pixels come from the NATIVE
        // graphics mode set on the class.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory and the stream throws if target does not
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
