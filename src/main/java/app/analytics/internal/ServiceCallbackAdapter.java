package app.analytics.internal;

import java.util.List;
import java.util.Map;

public final class ServiceCallbackAdapter implements ResultCallback {
    public final AnalyticsService listener;

    public ServiceCallbackAdapter(AnalyticsService listener) {
        this.listener = listener;
    }

    @Override
    public final void onNetworkResult(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        listener.handleConfigResponse(str, i, th, bArr, map);
    }
}
