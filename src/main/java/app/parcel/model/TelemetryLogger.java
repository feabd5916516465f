/*
 * Sends one method-invocation record through a telemetry logging client, but skips calls within 30
 * minutes of the time held in lastLogTime. logEvent is synchronized, so the check and the send
 * form one step.
 */
package app.parcel.model;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.StringDecoder;

public final class TelemetryLogger {
    public final TelemetryLoggingClient client;
    /**
     * -1 means no time has been recorded, so the check never blocks the first event.
     */
    public final AtomicLong lastLogTime = new AtomicLong(-1L);

    public TelemetryLogger(Context context, String str) {
        TelemetryLoggingOptions.Builder builder = TelemetryLoggingOptions.builder();
        int seed = StringDecoder.l1();
        this.client = TelemetryLogging.getClient(context, builder.setApi(StringDecoder.m1(22, 2, (seed * 4) % seed == 0 ? "" : StringDecoder.y0("", 76, 42))).build());
    }

    // Logs at most once every 30 minutes
    public final synchronized void logEvent(int methodKey, int resultStatusCode, long startTimeMillis, long endTimeMillis) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With lastLogTime at 1,000,000 and now at 2,500,000, the gap of 1,500,000 ms is inside
        // the 1,800,000 ms window, so nothing is sent. At 2,800,001 the event is logged.
        if (this.lastLogTime.get() != -1 && elapsedRealtime - this.lastLogTime.get() <= TimeUnit.MINUTES.toMillis(30)) {
            return;
        }
        app.tasks.Task<Void> log = this.client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(methodKey, resultStatusCode, 0, startTimeMillis, endTimeMillis, null, null, 0))));
        // A FailureValueSetter built from this logger and the current time runs if the log task
        // fails.
        FailureValueSetter failureValueSetter = new FailureValueSetter(this, elapsedRealtime);
        app.tasks.TaskImpl<Void> taskImpl = (app.tasks.TaskImpl) log;
        if (taskImpl != null) {
            taskImpl.addOnFailureListener(app.tasks.TaskExecutors.mainThreadExecutor, failureValueSetter);
        } else {
            throw null;
        }
    }
}
