/*
 * Asks the bound remote measurement service to reset data for one app, then restarts the client
 * connection's idle timer.
 */
package app.analytics.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class ServiceUploadTask implements Runnable {
    public final AppMetadata3 request;
    public final RemoteServiceClient service;

    public ServiceUploadTask(RemoteServiceClient client, AppMetadata3 metadata) {
        this.service = client;
        this.request = metadata;
    }

    @Override
    public final void run() {
        IAppMeasurementService serviceClient = this.service.serviceClient;
        // With no bound service, the reset is only logged, and the early return also skips the
        // idle timer reset.
        if (serviceClient == null) {
            ComponentLogger logger = this.service.app.getLogger().errorLogger;
            int seed = StringDecoder.revealSeed();
            logger.logInfo(StringDecoder.reveal(1, seed * 4 % seed != 0 ? StringDecoder.decode("", 47, 93) : ""));
            return;
        }
        try {
            Preconditions.checkNotNull(this.request);
            serviceClient.resetData(request);
        } catch (RemoteException e) {
            ComponentLogger logger = this.service.app.getLogger().errorLogger;
            int seed = StringDecoder.revealSeed();
            logger.logWarning(StringDecoder.reveal(4, seed * 5 % seed != 0 ? StringDecoder.unmask("", 113) : ""), e);
        }
        this.service.resetIdleTimer();
    }
}
