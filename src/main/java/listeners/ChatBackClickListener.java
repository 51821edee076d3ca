/*
 * Click handler that forwards a tap to the chat activity's onBackPressed, so this control acts
 * like the system back key.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;

public final class ChatBackClickListener implements View.OnClickListener {
    public final ChatEngineActivity activity;

    public ChatBackClickListener(ChatEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
