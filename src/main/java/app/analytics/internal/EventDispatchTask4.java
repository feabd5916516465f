/*
 * Captures every argument of one logEventInternal call so the call can run later. run forwards the
 * fields unchanged and in the same order to the MeasurementManager. The params Bundle is stored by
 * reference, so any change the caller makes to it before run executes is seen by the call.
 */
package app.analytics.internal;

import android.os.Bundle;

public final class EventDispatchTask4 implements Runnable {
    public final MeasurementManager target;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean internal;
    public final boolean realtime;
    public final boolean automatic;
    public final String appId;

    public EventDispatchTask4(MeasurementManager measurementManager, String str, String str2, long timestamp, Bundle bundle, boolean internal, boolean realtime, boolean automatic, String str3) {
        this.target = measurementManager;
        this.origin = str;
        this.name = str2;
        this.timestamp = timestamp;
        this.params = bundle;
        this.internal = internal;
        this.realtime = realtime;
        this.automatic = automatic;
        this.appId = str3;
    }

    @Override
    public final void run() {
        this.target.logEventInternal(this.origin, this.name, this.timestamp, this.params, this.internal, this.realtime, this.automatic, this.appId);
    }
}
