/*
 * Click handler that hides the soft keyboard in the given activity. It passes the window token of
 * the focused view to InputMethodManager.hideSoftInputFromWindow with flags 0.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.HomeActivity;

public final class HomeHideKeyboardClickListener implements View.OnClickListener {
    public final Activity activity;
    public final HomeActivity homeActivity;

    public HomeHideKeyboardClickListener(HomeActivity homeActivity, Activity activity) {
        this.homeActivity = homeActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = this.activity.getCurrentFocus();
        // With nothing focused, a new View built on the activity supplies the token, so
        // getWindowToken is never called on null.
        if (currentFocus == null) {
            currentFocus = new View(this.activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
}
