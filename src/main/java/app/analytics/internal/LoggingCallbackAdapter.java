/*
 * Adapts the network ResultCallback to AnalyticsService.handleUploadResponse. It forwards the
 * status code, error and response body along with the app id captured at construction, and
 * discards the URL string and the headers map.
 */
package app.analytics.internal;

import java.util.List;
import java.util.Map;

public final class LoggingCallbackAdapter implements ResultCallback {
    public final AnalyticsService listener;
    public final String appId;

    public LoggingCallbackAdapter(AnalyticsService listener, String appId) {
        this.listener = listener;
        this.appId = appId;
    }

    @Override
    public final void onNetworkResult(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        listener.handleUploadResponse(i, th, bArr, appId);
    }
}
