package app.analytics.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The engine's network client: whether the device is online, and the connections that the upload and the config
 * fetch ({@link HttpRequestTask}) open.
 */
public final class ConfigManager extends LifecycleGuardedTask {
    public ConfigManager(AnalyticsService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final boolean isConnected() {
        ensureInitialized();
        ConnectivityManager connectivity = (ConnectivityManager) this.app.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = null;
        if (connectivity != null) {
            try {
                network = connectivity.getActiveNetworkInfo();
            } catch (SecurityException e) {
                network = null;
            }
        }
        return network != null && network.isConnected();
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        return this.app.getNetworkHelper().openConnection(url);
    }
}
