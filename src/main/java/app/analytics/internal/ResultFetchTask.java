package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * {@link Runnable} which stores a long flag value in the shared reference and
 * notifies the threads waiting on it.
 */
public final class ResultFetchTask implements Runnable {
    public final MeasurementManager owner;
    public final AtomicReference result;

    public ResultFetchTask(MeasurementManager owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(
                        this.owner.app
                                .featureFlags
                                .getLongFlag(
                                        this.owner.app.getAppSettings().getAppId(),
                                        FlagRegistry.unsetLong));
            } finally {
                this.result.notify();
            }
        }
    }
}
