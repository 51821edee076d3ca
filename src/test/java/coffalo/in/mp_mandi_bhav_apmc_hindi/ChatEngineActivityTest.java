/*
 * Drives ChatEngineActivity for the name "Wheat": signing in when no user is set, showing the
 * history stored in chatPrefs under that name, the checks and limits on sending, and the input's
 * scroll, clear and back controls. Stored entries are strings of the form time~user~text kept in a
 * string set per name. open sets FirebaseAuth's f before building the activity and waits for the
 * adapter; send types, clicks send and returns the latest toast.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.strings.Translations;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;
import listeners.ChatLoadTask;
import listeners.ChatSignInCompleteListener;
import utils.PreferenceStore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChatEngineActivityTest extends AppTestBase {
    /**
     * With f set first the activity starts signed in, so no account picker is started and the
     * adapter can be awaited directly.
     */
    private static ChatEngineActivity open(String user) throws Exception {
        FirebaseAuth.getInstance().f = user;
        ChatEngineActivity activity = Robolectric.buildActivity(ChatEngineActivity.class,
                new Intent().putExtra("name", "Wheat")).setup().get();
        waitFor(() -> activity.chatAdapter != null);
        return activity;
    }

    private static String send(ChatEngineActivity activity, String text) {
        activity.messageInput.setText(text);
        activity.findViewById(R.id.send_button).performClick();
        // Returns the latest toast even when this send showed none, so for a send that passes the
        // checks the result is an older toast and callers ignore it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withNoUserThePickedAccountSignsInAndTheEmptyHistoryShows() throws Exception {
        ChatEngineActivity activity = Robolectric.buildActivity(ChatEngineActivity.class,
                new Intent().putExtra("name", "Wheat")).setup().get();
        // With no user, setup starts an activity for result, identified by request code 100.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, signIn.requestCode);
        // The picked account comes back as KEY_ACCOUNT_NAME and the activity stores it in auth.f.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ramesh@example.com"));
        assertEquals("ramesh@example.com", activity.auth.f);
        waitFor(() -> activity.emptyLayout.getVisibility() == View.VISIBLE);
        // An empty history shows only the no-data text in emptyLayout while the message list stays
        // gone.
        assertEquals(List.of("અમને કોઈ માહિતી મળી નથી"), texts(activity.emptyLayout));
        assertEquals(View.GONE, activity.messageList.getVisibility());
    }

    @Test
    public void failedSignInClosesOnlyWithoutAUser() throws Exception {
        ChatEngineActivity activity = Robolectric.buildActivity(ChatEngineActivity.class,
                new Intent().putExtra("name", "Wheat")).setup().get();
        // A cancelled result with no data intent gives the sign-in failure toast and closes the
        // activity.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Translations.gujarati.get("toast_something_went_wrong_google_sign"), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // With a user already set, a failed sign-in task leaves the activity open, unlike the case
        // above.
        ChatEngineActivity signedIn = open("ramesh@example.com");
        new ChatSignInCompleteListener(signedIn).onComplete(Task.forException(new Exception()));
        assertFalse(signedIn.isFinishing());
    }

    @Test
    public void storedHistoryShowsOldestFirstInTheTablesDigitsUnlessSwitchedToEnglish() throws Exception {
        // Times are in milliseconds; five minutes back gives the minutes-ago label, while the
        // current time gives the just-now label.
        long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60000;
        // The set has no order, so the oldest-first order asserted below comes from the activity
        // sorting by the time prefix.
        new PreferenceStore(RuntimeEnvironment.getApplication()).chatPrefs.edit().putStringSet("Wheat",
                Set.of(System.currentTimeMillis() + "~asha~Rates are up", fiveMinutesAgo + "~ramesh~Good wheat")).commit();
        ChatEngineActivity activity = open("ramesh@example.com");
        // Each row is one text holding user, message and age on separate lines, and the age uses
        // the table's digits by default.
        assertEquals(List.of("ramesh\nGood wheat\n૫\u00a0મિનિટ પહેલા", "asha\nRates are up\nઅત્યારે"),
                texts(activity.messageList));
        // After the switch the history is loaded again through ChatLoadTask, whose answer arrives
        // later, hence the wait.
        activity.preferenceStore.prefs.edit().putBoolean("Numeric_Language_Switch", true).commit();
        new ChatLoadTask(activity, true).run();
        // The first row's age now ends in the ASCII digit 5.
        waitFor(() -> texts(activity.messageList).get(0).endsWith("5\u00a0મિનિટ પહેલા"));
    }

    @Test
    public void sendChecksTheTextStoresAndPostsItAndTheServerLimitsBursts() throws Exception {
        ChatEngineActivity activity = open("burst@example.com");
        // Blank text, 501 characters and a '~' are rejected with their own toasts; '~' separates
        // the fields of a stored entry.
        assertEquals(Translations.gujarati.get("comment_enter_message"), send(activity, "  "));
        assertEquals(Translations.gujarati.get("comment_max_limit_message"), send(activity, "a".repeat(501)));
        assertEquals(Translations.gujarati.get("comment_restricted_characters"), send(activity, "a~b"));
        send(activity, "Wheat is up today");
        // The history started empty, so the list only becomes visible once the first valid send
        // has been added.
        waitFor(() -> activity.messageList.getVisibility() == View.VISIBLE);
        // The posted entry shows the account id as its user.
        assertTrue(texts(activity.messageList).get(0).startsWith("burst@example.com\nWheat is up today"));
        send(activity, "And again");
        // The second send is answered by the server's burst limit, which comes back as a toast.
        waitFor(() -> Translations.gujarati.get("toast_chat_limit_reached").equals(ShadowToast.getTextOfLatestToast()));
        // Four toasts: three rejections plus the limit toast, so the accepted first send showed
        // none.
        assertEquals(4, ShadowToast.shownToastCount());
        // Both valid sends are kept in the local set, the limited one included.
        assertEquals(2, activity.preferenceStore.chatPrefs.getStringSet("Wheat", null).size());
    }

    @Test
    public void focusScrollsToTheLatestAndTheBackButtonAndClearIconWork() throws Exception {
        Set<String> history = new HashSet<>();
        // Thirty entries a millisecond apart, with distinct texts so none collapse in the set,
        // give a list long enough to scroll.
        for (int i = 0; i < 30; i++) {
            history.add(System.currentTimeMillis() - i + "~asha~Comment " + i);
        }
        new PreferenceStore(RuntimeEnvironment.getApplication()).chatPrefs.edit().putStringSet("Wheat", history).commit();
        ChatEngineActivity activity = open("ramesh@example.com");
        // Scrolling to the top and then clearing and requesting focus makes the input gain focus
        // again, which must scroll the list down.
        activity.messageList.scrollTo(0, 0);
        activity.messageInput.clearFocus();
        activity.messageInput.requestFocus();
        waitFor(() -> activity.messageList.getScrollY() > 0);
        View clear = activity.findViewById(R.id.clear_text_icon);
        activity.messageInput.setText("draft");
        // The clear icon shows only while the input holds text and hides again once clearing
        // empties it.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", activity.messageInput.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
