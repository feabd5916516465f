/*
 * Handles measurement broadcasts by logging each received action. For one decoded action it starts
 * a service under a wake lock, using an intent built from a decoded class name and action. A
 * second decoded action only produces a warning, and a null intent is warned about and ignored.
 * The logger comes from the MeasurementService2 instance for the given context.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import unnamed.StringDecoder;

public final class MeasurementReceiver {
    public final ListenerMarker measurementService;

    public MeasurementReceiver(ListenerMarker measurementService) {
        // Fails at construction with NullPointerException when the service is null.
        Preconditions.checkNotNull(measurementService);
        this.measurementService = measurementService;
    }

    public final void onReceive(Context context, Intent intent) {
        Logger2 logger = MeasurementService2.getInstance(context, null, null).getLogger();
        if (intent == null) {
            ComponentLogger warnLogger = logger.warnLogger;
            int seed = StringDecoder.textSeed();
            warnLogger.logInfo(StringDecoder.decodeText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeSingle(97, ""), 5));
        } else {
            String action = intent.getAction();
            ComponentLogger verboseLogger = logger.verboseLogger;
            int seed1 = StringDecoder.textSeed();
            // Each action of a non-null intent is logged at verbose level before matching,
            // including actions that match neither case.
            verboseLogger.logWarning(StringDecoder.decodeText(seed1 * 4 % seed1 != 0 ? StringDecoder.decodeRotated(79, 30, "") : "", 5), action);
            int seed2 = StringDecoder.textSeed();
            if (StringDecoder.decodeText(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeSingle(103, ""), 5).equals(action)) {
                // setClassName targets a class within the caller context's package, so the service
                // intent is explicit.
                Intent emptyIntent = new Intent();
                int seedClass = StringDecoder.textSeed();
                Intent serviceIntent = emptyIntent.setClassName(context, StringDecoder.decodeText(seedClass * 2 % seedClass == 0 ? "" : StringDecoder.decodeRange("", 77, 90), 5));
                int seedAction = StringDecoder.textSeed();
                String serviceAction = StringDecoder.decodeText(seedAction * 5 % seedAction == 0 ? "" : StringDecoder.decodeKey(68, ""), 1);
                serviceIntent.setAction(serviceAction);
                ComponentLogger startLogger = logger.verboseLogger;
                int seed3 = StringDecoder.textSeed();
                startLogger.logInfo(StringDecoder.decodeText(seed3 * 5 % seed3 != 0 ? StringDecoder.decodeMixed(60, 101, "") : "", 2));
                // The cast throws ClassCastException if the stored service is some other
                // ListenerMarker, before the null check is reached.
                if ((AppMeasurementReceiver) this.measurementService == null) {
                    throw null;
                }

                // startWakefulService takes a wake lock tied to this intent, which the started
                // service releases through completeWakefulIntent.
                WakefulBroadcastReceiver.startWakefulService(context, serviceIntent);
            } else {
                int seed4 = StringDecoder.textSeed();
                // The comparison calls equals on the decoded constant, so a null action matches
                // neither branch.
                if (StringDecoder.decodeText(seed4 * 4 % seed4 != 0 ? StringDecoder.decodeSingle(102, "") : "", 5).equals(action)) {
                    ComponentLogger warnLogger = logger.warnLogger;
                    int seed5 = StringDecoder.textSeed();
                    warnLogger.logInfo(StringDecoder.decodeText(seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decodeText("", 78), 2));
                }

            }
        }
    }
}
