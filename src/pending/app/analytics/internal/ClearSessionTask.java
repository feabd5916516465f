/*
 * Runnable that resets measurement data at the captured timestamp, passing true. It then asks the
 * service client to fetch the app instance id into a new AtomicReference.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearSessionTask implements Runnable {
    public final SessionManager manager;
    public final long timestamp;

    public ClearSessionTask(SessionManager manager, long timestamp) {
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        manager.resetMeasurementData(this.timestamp, true);
        manager.app.getServiceClient().fetchAppInstanceId(
                new AtomicReference<>());
    }
}
