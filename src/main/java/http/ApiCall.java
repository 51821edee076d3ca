/*
 * Sends one HTTP request and delivers its result. The constructor builds the full URL from the
 * base_url string. enqueue runs execute on a shared thread pool and posts the outcome back to the
 * main looper as onResponse or onFailure.
 */
package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import coffalo.in.mp_mandi_bhav_apmc_hindi.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request to the app's server, whose base URL is the setting R.string.base_url. A body makes
 * it a JSON POST, else it is a GET. A 2xx answer's JSON is parsed into type.
 */
public final class ApiCall<T> {
    /**
     * Shared by all calls. A cached pool starts new threads as needed, so requests can run in
     * parallel.
     */
    private static final ExecutorService network = Executors.newCachedThreadPool();

    public final String url;
    public final String body;
    public final Type type;

    public ApiCall(Context context, String path, String body, Type type) {
        // The path is appended as given, so the caller must already have encoded any query text.
        this.url = context.getString(R.string.base_url) + path;
        this.body = body;
        this.type = type;
    }

    /** Runs the request off the main thread and reports to callback on the main thread. */
    public void enqueue(ResponseCallback<T> callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        network.execute(() -> {
            try {
                // Any status code reaches onResponse. Only exceptions from connecting, writing,
                // reading or parsing become onFailure.
                ApiResponse<T> response = execute();
                mainThread.post(() -> callback.onResponse(this, response));
            } catch (Exception e) {
                mainThread.post(() -> callback.onFailure(this, e));
            }
        });
    }

    private ApiResponse<T> execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                // Setting doOutput and writing a body turns the default GET into a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Sends the request if it has not been sent yet, then waits for the status.
            int code = connection.getResponseCode();
            T parsed = null;
            // Other codes leave parsed as null and the body unread.
            if (code >= 200 && code < 300) {
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    parsed = new Gson().fromJson(reader, type);
                }
            }
            return new ApiResponse<>(new ApiResponse.Raw(code), parsed);
        } finally {
            // Runs whether the request succeeded or threw, so the connection is always released.
            connection.disconnect();
        }
    }
}
