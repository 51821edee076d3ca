package coffalo.in.mp_mandi_bhav_apmc_hindi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {
    @Test
    public void startWithNothingStoredFetchesTheMarketsWithTheLoaderShowing() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> activity.homeAdapter != null);
        assertEquals(Arrays.asList("Indore", "Ujjain", "Bhopal"), texts(activity.recyclerView));
        assertEquals(View.GONE, activity.loaderView.getVisibility());
    }
}
