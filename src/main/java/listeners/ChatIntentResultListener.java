/*
 * Completion callback for a Play services task that starts the stored intent for a result once the
 * task finishes.
 */
package listeners;

import android.content.Intent;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ChatIntentResultListener implements OnCompleteListener<Void> {
    public final ChatEngineActivity activity;
    public final Intent intent;

    public ChatIntentResultListener(ChatEngineActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // Runs whether the task succeeded or failed, and the result returns to the activity under
        // request code 100.
        this.activity.startActivityForResult(this.intent, 100);
    }
}
