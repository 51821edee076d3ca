/*
 * Runs the comment screen for one name. onCreate wires the views and then either starts sign-in,
 * whose result comes back through onActivityResult and ChatSignInCompleteListener, or goes
 * straight to onUserReady. Loads and reloads of the history run as ChatLoadTask jobs on one shared
 * single-thread executor, so they run in the order they were queued. sendComment saves the comment
 * into the preferences under historyKey, posts it to the server and queues a reload, while
 * onHistoryLoaded and scrollToLatest update the list views.
 */
package coffalo.in.mp_mandi_bhav_apmc_hindi.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.Translations;
import chat.ChatAdapter;
import coffalo.in.mp_mandi_bhav_apmc_hindi.R;
import http.ApiCall;
import listeners.ChatBackClickListener;
import listeners.ChatFocusChangeListener;
import listeners.ChatIntentResultListener;
import listeners.ChatLoadTask;
import listeners.ChatResponseHandler;
import listeners.ChatSignInCompleteListener;
import textfield.ClearTextAction;
import ui.ToastUtil;
import utils.PreferenceStore;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The comments on one name. The user signs in first; each comment is kept in the history set
 * under historyKey as "time~sender~text" and posted to the server.
 */
public class ChatEngineActivity extends AppCompatActivity {
    public final HashMap<String, String> adapterData = Translations.gujarati;
    /**
     * Static, so every instance of this screen shares one worker thread.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public PreferenceStore preferenceStore;
    public FirebaseAuth auth;
    public String historyKey;
    public ChatAdapter chatAdapter;
    public RecyclerView messageList;
    public View listHeader;
    public View listFooter;
    public View emptyLayout;
    public View emptyIcon;
    public TextView emptyMessage;
    public EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_engine);
        // The name from the Intent serves both as the title and as the preferences key of this
        // history.
        historyKey = getIntent().getStringExtra("name");
        preferenceStore = new PreferenceStore(this);
        messageList = findViewById(R.id.message_list);
        listHeader = findViewById(R.id.list_header);
        listFooter = findViewById(R.id.list_footer);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyIcon = findViewById(R.id.empty_icon);
        emptyMessage = findViewById(R.id.empty_message);
        messageInput = findViewById(R.id.message_input);
        ((TextView) findViewById(R.id.chat_title)).setText(historyKey);
        ((TextView) listHeader).setText(Translations.gujarati.get("comment_header_name"));
        messageInput.setHint(Translations.gujarati.get("write_comment_hint_text"));
        messageInput.setOnFocusChangeListener(new ChatFocusChangeListener(this));
        new ClearTextAction(messageInput, findViewById(R.id.clear_text_icon));
        findViewById(R.id.back_button).setOnClickListener(new ChatBackClickListener(this));
        findViewById(R.id.send_button).setOnClickListener(v -> sendComment());
        auth = FirebaseAuth.getInstance();
        // When auth.f is null, the sign-in client is first signed out and its sign-in intent is
        // handed to ChatIntentResultListener, which runs when that sign-out completes. Otherwise
        // auth.f goes straight to onUserReady with signedInNow false.
        if (auth.f == null) {
            GoogleSignInClient signInClient = new GoogleSignInClient();
            signInClient.signOut().addOnCompleteListener(new ChatIntentResultListener(this, signInClient.getSignInIntent()));
        } else {
            onUserReady(auth.f, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 are passed on. The account from data is used to sign
        // in through auth, and ChatSignInCompleteListener receives the outcome.
        if (requestCode == 100) {
            auth.signInWithAccount(GoogleSignInClient.getSignedInAccountFromIntent(data))
                    .addOnCompleteListener(new ChatSignInCompleteListener(this));
        }
    }

    /** Loads the history once a user is signed in, now (signedInNow) or earlier. */
    public void onUserReady(String user, boolean signedInNow) {
        // The load is queued behind any earlier job on the shared executor.
        executor.execute(new ChatLoadTask(this, true));
    }

    /** Source 2 is a reload after a send: the history now has entries, so the list shows. */
    public void onHistoryLoaded(int source) {
        // Any other source leaves the visibility of these views unchanged.
        if (source == 2) {
            emptyLayout.setVisibility(View.GONE);
            messageList.setVisibility(View.VISIBLE);
            listHeader.setVisibility(View.VISIBLE);
            listFooter.setVisibility(View.VISIBLE);
        }
    }

    public void scrollToLatest() {
        if (chatAdapter != null) {
            // Entries are sorted oldest first, so the last position holds the newest. The null
            // check covers calls made before any adapter has been set.
            messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    public void sendComment() {
        String text = messageInput.getText().toString().trim();
        // Checked in this order: blank after trimming, longer than 500 characters, then containing
        // '~', which would break the "time~sender~text" split. Example: "   " trims to empty and
        // shows comment_enter_message.
        String problem = text.isEmpty() ? "comment_enter_message"
                : text.length() > 500 ? "comment_max_limit_message"
                : text.contains("~") ? "comment_restricted_characters" : null;
        if (problem != null) {
            ToastUtil.show(this, Translations.gujarati.get(problem), false);
            return;
        }
        // The set from getStringSet is copied before adding to it, since SharedPreferences does
        // not allow changing the set it returns. The default is an empty set when the key has no
        // history yet.
        Set<String> history = new HashSet<>(preferenceStore.chatPrefs.getStringSet(historyKey, new HashSet<>()));
        history.add(System.currentTimeMillis() + "~" + auth.f + "~" + text);
        // apply writes in the background. The entry is kept locally whether or not the post below
        // succeeds.
        preferenceStore.chatPrefs.edit().putStringSet(historyKey, history).apply();
        HashMap<String, String> comment = new HashMap<>();
        comment.put("user", auth.f);
        comment.put("name", historyKey);
        comment.put("text", text);
        // The body is the JSON of user, name and text, and ChatResponseHandler receives the
        // answer.
        new ApiCall<Boolean>(this, "comments", new Gson().toJson(comment), Boolean.class).enqueue(new ChatResponseHandler(this));
        messageInput.setText("");
        // Queued after the save and after any earlier load on the same thread.
        executor.execute(new ChatLoadTask(this, false));
    }
}
