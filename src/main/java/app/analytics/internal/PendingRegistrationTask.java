/*
 * Registers an app record with the remote measurement service. run reads the client's
 * serviceClient binding, and if it is null, logs an error and returns. Otherwise it calls
 * registerApp and resets the idle timer. A RemoteException is logged and not rethrown.
 */
package app.analytics.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class PendingRegistrationTask implements Runnable {
    public final AppMetadata3 event;
    public final RemoteServiceClient service;

    public PendingRegistrationTask(RemoteServiceClient client, AppMetadata3 metadata) {
        this.service = client;
        this.event = metadata;
    }

    @Override
    public final void run() {
        RemoteServiceClient client = this.service;

        // Reading the binding once into a local means the null check and the call use the same
        // object.
        IAppMeasurementService iAppMeasurementService = client.serviceClient;
        if (iAppMeasurementService == null) {
            int seed = unnamed.h.l1();
            client.app.getLogger().errorLogger.logInfo(unnamed.h.m1(7, 5,
                    seed * 3 % seed != 0 ? unnamed.h.o1("", 66) : ""));
            return;
        }

        try {
            // A null record throws here, and since that is not a RemoteException it escapes run
            // instead of being logged.
            Preconditions.checkNotNull(this.event);
            iAppMeasurementService.registerApp(this.event);
            this.service.resetIdleTimer();
        } catch (RemoteException remoteException) {
            int seed = unnamed.h.l1();
            this.service.app.getLogger().errorLogger.logWarning(unnamed.h.m1(124, 3,
                    seed * 5 % seed != 0 ? unnamed.h.o1("", 90)
                    : ""), remoteException);
        }
    }
}
