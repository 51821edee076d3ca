/*
 * The two ways a request from ApiCall.enqueue can end; each call gets one of them.
 */
package http;

/** Hears how an ApiCall ended, on the main thread. */
public interface ResponseCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
