/*
 * Runnable that sends a screen record (id, name, class) and the app's package name to the remote
 * measurement service, sending id 0 with null name and class when no record is held. When the
 * service connection is absent it logs an info message and returns. A RemoteException from the
 * call is logged as a warning and not rethrown. Only a call that returns normally resets the
 * client's idle timer.
 */
package app.analytics.internal;

import android.os.RemoteException;

import unnamed.StringDecoder;

public final class ConditionalPropertyTask2
implements Runnable {
    public final RemoteServiceClient service;
    public final TimedEventRecord conditionalProperty;

    public ConditionalPropertyTask2(RemoteServiceClient client, TimedEventRecord conditionalProperty) {
        this.service = client;
        this.conditionalProperty = conditionalProperty;
    }

    @Override
    public final void run() {
        // Read the connection once so the null check and the remote call use the same reference.
        IAppMeasurementService measurementService = this.service.serviceClient;
        if (measurementService == null) {
            ComponentLogger logger = this.service.app.getLogger().debugLogger;
            int seed = StringDecoder.shiftSeed();
            logger.logInfo(StringDecoder.decodeShifted(seed * 2 % seed == 0 ? "" : StringDecoder.decodeSpliced("", 35, 112), 1));
            return;
        }
        try {
            if (this.conditionalProperty == null) {
                measurementService.recordTimestamp(0, null, null, this.service.app.context.getPackageName());
            } else {
                measurementService.recordTimestamp(this.conditionalProperty.screenId, this.conditionalProperty.screenName, this.conditionalProperty.screenClass, this.service.app.context.getPackageName());
            }
            // Skipped when the remote call throws, so a failed send does not reset the idle timer.
            this.service.resetIdleTimer();
            return;
        }
        catch (RemoteException e) {
            ComponentLogger logger = this.service.app.getLogger().debugLogger;
            int seed = StringDecoder.shiftSeed();
            logger.logWarning(StringDecoder.decodeShifted(seed * 4 % seed == 0 ? "" : StringDecoder.decodeMixed("", 48, 49), 1), e);
            return;
        }
    }
}
