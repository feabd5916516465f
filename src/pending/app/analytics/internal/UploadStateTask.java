/*
 * Installs a remote measurement service on the ConnectionHelper's service, holding the helper's
 * lock throughout. The connecting flag is cleared first, whether or not the service is connected.
 * Only when the service is not connected does it log, check the worker thread, store the remote
 * service, signal the connection and drain pending tasks, in that order.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class UploadStateTask implements Runnable {
    public final ConnectionHelper target;
    public final IAppMeasurementService value;

    public UploadStateTask(ConnectionHelper connectionHelper, IAppMeasurementService appMeasurementService) {
        this.target = connectionHelper;
        this.value = appMeasurementService;
    }

    @Override
    public final void run() {
        synchronized (this.target) {
            this.target.connecting = false;
            if (!this.target.service.isConnected()) {
                ComponentLogger logger = this.target.service.app.logger().debugLogger;
                int seed = StringDecoder.seed();
                logger.log(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeMixed(98, 113, "") : "", 3));
                this.target.service.checkWorkerThread();
                // A null remote service throws here, before remoteService is assigned, so only the
                // connecting flag has changed.
                Preconditions.checkNotNull(this.value);
                this.target.service.remoteService = this.value;
                // The connection is signalled before queued tasks run, so those tasks see the
                // newly stored remote service.
                this.target.service.onServiceConnected();
                this.target.service.drainPendingTasks();
            }
        }
    }
}
