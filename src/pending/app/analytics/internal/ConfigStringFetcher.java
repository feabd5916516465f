package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigStringFetcher implements Runnable {

    public final AtomicReference resultHolder;

    public final MeasurementManager owner;

    @Override
    public final void run() {
        synchronized (resultHolder) {
            try {
                ManifestConfig config = owner.app.manifestConfig;
                String appId = owner.app.getAppInfo().getAppId();
                ConfigFlag flag = FlagRegistry.sourceTagKey;
                // Without an app id the flag falls back to its default value.
                resultHolder.set((String) (appId == null ? flag.get(null) : flag.get(config.source.lookup(appId, flag.key))));
            } finally {
                resultHolder.notify();
            }
        }
    }

    public ConfigStringFetcher(MeasurementManager measurementManager, AtomicReference atomicReference) {
        owner = measurementManager;
        resultHolder = atomicReference;
    }
}
