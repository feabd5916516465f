/*
 * Hands a newly available measurement service binder to the waiting RemoteServiceClient, holding
 * the ConnectionHelper's lock throughout.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class UploadCompleteRunnable implements Runnable {
    public final ConnectionHelper helper;
    public final IAppMeasurementService service;

    public UploadCompleteRunnable(ConnectionHelper helper, IAppMeasurementService service) {
        this.helper = helper;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.helper) {
            // The in-progress flag is cleared in both branches, so the helper no longer reports a
            // connection under way.
            this.helper.connectionInProgress = false;
            // If the client is already connected, the new binder is ignored.
            if (!this.helper.client.isConnected()) {
                ComponentLogger logger = this.helper.client.app.getLogger().verboseLogger;
                int seed = StringDecoder.tableSeed();
                logger.logInfo(StringDecoder.decodeEntry(1, seed * 3 % seed == 0 ? "" : StringDecoder.decodeShifted("", 33, 33)));
                RemoteServiceClient client = this.helper.client;
                IAppMeasurementService service = this.service;
                client.resumeExecutor();
                Preconditions.checkNotNull(service);
                // The binder is installed before the idle timer reset and the drain, so queued
                // tasks run against it.
                client.serviceClient = service;
                client.resetIdleTimer();
                client.drainPendingTasks();
            }
        }
    }
}
