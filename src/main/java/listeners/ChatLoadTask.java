/*
 * Runnable that loads the stored chat history and shows it. run reads the history string set,
 * builds a ChatAdapter into the activity's chatAdapter field, then posts the view work to the UI
 * thread. That work attaches the adapter, shows either the empty state or the latest entry, and
 * reports with onHistoryLoaded.
 */
package listeners;

import android.view.View;

import chat.ChatAdapter;
import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;
import app.strings.Translations;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ChatLoadTask implements Runnable {
    public final ChatEngineActivity activity;
    public final boolean mode;

    public ChatLoadTask(ChatEngineActivity activity, boolean mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // An absent key yields an empty set, which leads to the empty-state branch below.
        final Set<String> history = this.activity.preferenceStore.chatPrefs.getStringSet(this.activity.historyKey, new HashSet());
        // The list copies the set's iteration order, which a Set does not promise to follow
        // insertion order. The language argument is "en" when Numeric_Language_Switch is true,
        // else empty.
        this.activity.chatAdapter = new ChatAdapter(this.activity, new ArrayList(history), this.activity.adapterData, this.activity.preferenceStore.getBoolean("Numeric_Language_Switch") ? "en" : "");
        // Setting the adapter and changing visibility touch views, so these steps run on the UI
        // thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ChatLoadTask.this.activity.messageList.setAdapter(ChatLoadTask.this.activity.chatAdapter);
                // An empty history hides the list, header and footer and shows the empty layout,
                // icon and no_data_found text.
                if (history.size() == 0) {
                    ChatEngineActivity chatEngineActivity = ChatLoadTask.this.activity;
                    chatEngineActivity.emptyLayout.setVisibility(View.VISIBLE);
                    chatEngineActivity.messageList.setVisibility(View.GONE);
                    chatEngineActivity.listHeader.setVisibility(View.GONE);
                    chatEngineActivity.listFooter.setVisibility(View.GONE);
                    chatEngineActivity.emptyMessage.setVisibility(View.VISIBLE);
                    chatEngineActivity.emptyMessage.setText(Translations.gujarati.get("no_data_found"));
                    chatEngineActivity.emptyIcon.setVisibility(View.VISIBLE);
                } else {
                    ChatLoadTask.this.activity.scrollToLatest();
                }
                // Runs in both branches after the adapter is set; mode true reports 1, false
                // reports 2.
                ChatLoadTask.this.activity.onHistoryLoaded(ChatLoadTask.this.mode ? 1 : 2);
            }
        });
    }
}
