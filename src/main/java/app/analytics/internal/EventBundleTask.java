/*
 * Runnable that hands a bundle of default event parameters and an event metadata object to the
 * remote measurement service. If the service connection is missing it logs an info message and
 * returns; a RemoteException is logged as a warning and not rethrown.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class EventBundleTask
implements Runnable {
    public final AppMetadata3 event;
    public final Bundle params;
    public final RemoteServiceClient service;

    public EventBundleTask(RemoteServiceClient service, AppMetadata3 event, Bundle params) {
        this.service = service;
        this.event = event;
        this.params = params;
    }

    @Override
    public final void run() {
        IAppMeasurementService measurementService = this.service.serviceClient;
        if (measurementService == null) {
            ComponentLogger logger = this.service.app.getLogger().debugLogger;
            int seed = StringDecoder.mixSeed();
            logger.logInfo(StringDecoder.decodeMixed(seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithWindow(73, 86, ""), 3, 68));
            return;
        }
        try {
            // Throws NullPointerException before any remote call when no event metadata was given;
            // the bundle is not checked.
            Preconditions.checkNotNull(this.event);
            measurementService.setDefaultEventParameters(this.params, this.event);
            return;
        }
        catch (RemoteException e) {
            ComponentLogger logger = this.service.app.getLogger().debugLogger;
            int seed = StringDecoder.mixSeed();
            logger.logWarning(StringDecoder.decodeMixed(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 19), 3, 32), e);
            return;
        }
    }
}
