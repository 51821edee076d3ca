/*
 * Callback for a chat request whose body is a Boolean; it only reports problems as toasts. HTTP
 * 429 shows the chat-limit message, while a null or false body, or a transport failure, shows the
 * generic error. A true body shows nothing.
 */
package listeners;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.ChatEngineActivity;
import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;
import app.strings.Translations;
import ui.ToastUtil;

public final class ChatResponseHandler implements ResponseCallback<Boolean> {
    public final ChatEngineActivity activity;

    public ChatResponseHandler(ChatEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
        // 429 is checked before the body, so a rate-limited reply never also shows the generic
        // error.
        if (response.raw.code == 429) {
            ToastUtil.show(this.activity, Translations.gujarati.get("toast_chat_limit_reached"), true);
            return;
        }
        Boolean body = response.body;
        if (body == null || !body) {
            ToastUtil.show(this.activity, Translations.gujarati.get("toast_something_went_wrong"), true);
        }
    }

    @Override
    public final void onFailure(ApiCall<Boolean> call, Throwable t) {
        ToastUtil.show(this.activity, Translations.gujarati.get("toast_something_went_wrong"), true);
    }
}
