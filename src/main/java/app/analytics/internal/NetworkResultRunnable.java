package app.analytics.internal;

import java.util.List;
import java.util.Map;

/** Hands the outcome of an {@link HttpRequestTask} to its callback on the worker thread. */
public final class NetworkResultRunnable implements Runnable {
    public final String tag;
    public final ResultCallback callback;
    public final int responseCode;
    public final Throwable error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public NetworkResultRunnable(String tag, ResultCallback callback, int responseCode, Throwable error, byte[] body,
            Map<String, List<String>> headers) {
        this.tag = tag;
        this.callback = callback;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        callback.onNetworkResult(tag, responseCode, error, body, headers);
    }
}
