/*
 * Resolves the sourceTagKey flag for the current app id, stores the result in a shared
 * AtomicReference, and then wakes one thread waiting on that reference. A waiting thread must call
 * wait while it holds the monitor of the same reference object.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigStringFetcher implements Runnable {

    public final AtomicReference resultHolder;

    public final MeasurementManager owner;

    @Override
    public final void run() {
        synchronized (resultHolder) {
            try {
                ManifestConfig config = owner.app.featureFlags;
                String appId = owner.app.getAppSettings().getAppId();
                FlagValue<String> flag = FlagRegistry.sourceTagKey;
                // Without an app id the flag falls back to its default value.
                resultHolder.set(appId == null ? flag.resolve(null) : flag.resolve(config.settings.resolve(appId, flag.key)));
            } finally {
                // In finally so that a waiter is woken even if resolving throws; in that case it
                // finds the reference unchanged.
                resultHolder.notify();
            }
        }
    }

    public ConfigStringFetcher(MeasurementManager measurementManager, AtomicReference atomicReference) {
        owner = measurementManager;
        resultHolder = atomicReference;
    }
}
