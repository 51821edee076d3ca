/*
 * Completion callback for a sign-in task. On success it passes auth.f to onUserReady with true. On
 * failure it acts only when f is null: it shows a sign-in error toast, then calls onBackPressed
 * and finish.
 */
package listeners;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;
import app.strings.Translations;
import ui.ToastUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ChatSignInCompleteListener implements OnCompleteListener<Object> {
    public final ChatEngineActivity activity;

    public ChatSignInCompleteListener(ChatEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            this.activity.onUserReady(this.activity.auth.f, true);
            return;
        }
        // If f is already set, a failed task is ignored and the screen stays open.
        if (this.activity.auth.f == null) {
            ToastUtil.show(this.activity, Translations.gujarati.get("toast_something_went_wrong_google_sign"), true);
            this.activity.onBackPressed();
            this.activity.finish();
        }
    }
}
