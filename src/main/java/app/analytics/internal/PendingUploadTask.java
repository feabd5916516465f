/*
 * Asks the remote measurement service to reset the app instance for a record. With no
 * serviceClient bound, it logs an error and stops. Otherwise it calls resetAppInstance and resets
 * the idle timer.
 */
package app.analytics.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class PendingUploadTask implements Runnable {
    public final AppMetadata3 event;
    public final RemoteServiceClient service;

    public PendingUploadTask(RemoteServiceClient client, AppMetadata3 metadata) {
        this.service = client;
        this.event = metadata;
    }

    @Override
    public final void run() {
        RemoteServiceClient client = this.service;

        IAppMeasurementService iAppMeasurementService = client.serviceClient;
        if (iAppMeasurementService == null) {
            int seed = unnamed.h.C();
            client.app.getLogger().errorLogger.logInfo(unnamed.h.D(4,
                    seed * 3 % seed != 0 ? unnamed.h.y0("", 81, 117)
                    : ""));
            return;
        }

        try {
            // A null record throws here, and since that is not a RemoteException it escapes run
            // instead of being logged.
            Preconditions.checkNotNull(this.event);
            iAppMeasurementService.resetAppInstance(this.event);
            // Skipped when the remote call throws, so the idle timer is only reset after a
            // successful call.
            this.service.resetIdleTimer();
        } catch (RemoteException remoteException) {
            int seed = unnamed.h.C();
            this.service.app.getLogger().errorLogger.logWarning(unnamed.h.D(5,
                    seed * 2 % seed != 0 ? unnamed.h.o1("", 113)
                    : ""), remoteException);
        }
    }
}
