/*
 * Fetches a boolean feature flag for the current app id on another thread and hands it back
 * through the shared AtomicReference, notifying any thread waiting on that reference.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncFetchTask implements Runnable {
    public final MeasurementManager service;
    public final AtomicReference result;

    public SyncFetchTask(MeasurementManager service, AtomicReference atomicReference) {
        this.service = service;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.service.app.featureFlags.getBooleanFlag(this.service.app.getAppSettings().getAppId(), FlagRegistry.enabledByDefaultOff));
            } finally {
                this.result.notify();
            }
        }
    }
}
