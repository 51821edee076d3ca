/*
 * Holds what ApiCall got back: the status in Raw and the parsed body.
 */
package http;

/** An answer from the server: its status code (raw.code) and its JSON body, or null. */
public final class ApiResponse<T> {
    public final Raw raw;
    public final T body;

    public ApiResponse(Raw raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public boolean isSuccessful() {
        // Uses the same 2xx range in which ApiCall parses a body, so for responses built by
        // ApiCall, false comes with a null body.
        return raw.code >= 200 && raw.code < 300;
    }

    public static final class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }
    }
}
