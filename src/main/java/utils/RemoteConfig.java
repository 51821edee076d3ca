/*
 * Holds the server-set settings in the static appConfig and adConfig, which keep
 * default-constructed values (zeros and nulls) until a fetch succeeds. fetch makes a fresh
 * instance to act as the callback, stores the continuation in it and queues an ApiCall to "config"
 * whose reply is parsed back into RemoteConfig. A reply replaces both statics only when app and ad
 * are both present, and on every outcome the continuation runs.
 */
package utils;

import android.content.Context;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

/**
 * The settings that the server's config sets: appConfig and adConfig hold their defaults until
 * fetch has read them. The server's JSON has them under app and ad.
 */
public final class RemoteConfig implements ResponseCallback<RemoteConfig> {
    /**
     * Read directly by other code; until a fetch succeeds ints read as 0 and strings as null.
     */
    public static AppConfig appConfig = new AppConfig();
    public static AdConfig adConfig = new AdConfig();

    public AppConfig app;
    public AdConfig ad;
    /**
     * Marked transient so Gson leaves it out when turning the reply into a RemoteConfig.
     */
    private transient Runnable then;

    /** Reads the server's config, then runs then, whether it was read or not. */
    public static void fetch(Context context, Runnable then) {
        RemoteConfig callback = new RemoteConfig();
        callback.then = then;
        new ApiCall<RemoteConfig>(context, "config", null, RemoteConfig.class).enqueue(callback);
    }

    @Override
    public void onResponse(ApiCall<RemoteConfig> call, ApiResponse<RemoteConfig> response) {
        // A reply missing either part leaves both statics as they were, so one is never replaced
        // without the other.
        if (response.body != null && response.body.app != null && response.body.ad != null) {
            appConfig = response.body.app;
            adConfig = response.body.ad;
        }
        then.run();
    }

    @Override
    public void onFailure(ApiCall<RemoteConfig> call, Throwable t) {
        // A failed fetch still runs the continuation, so callers proceed on the defaults.
        then.run();
    }

    public static final class AppConfig {
        public String PreviousDataDate;
        public int HardUpdateVersionCode;
        public int SoftUpdateVersionCode;
    }

    public static final class AdConfig {
        public int Home_Refresh_Count;
        public int Grid_Yesterday_Count;
    }
}
