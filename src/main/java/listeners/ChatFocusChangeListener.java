/*
 * Focus handler for a chat view that calls scrollToLatest on the chat activity when the view gains
 * focus. Losing focus does nothing.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;

public final class ChatFocusChangeListener implements View.OnFocusChangeListener {
    public final ChatEngineActivity activity;

    public ChatFocusChangeListener(ChatEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.scrollToLatest();
        }
    }
}
