/*
 * Runnable that defers one setUserProperty call on the MeasurementManager. When run executes, it
 * passes the captured origin, name, value and timestamp unchanged, and the value object is held by
 * reference.
 */
package app.analytics.internal;

public final class UserPropertyTask implements Runnable {
    public final MeasurementManager target;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public UserPropertyTask(MeasurementManager measurementManager, String str, String str2, Object obj, long timestamp) {
        this.target = measurementManager;
        this.origin = str;
        this.name = str2;
        this.value = obj;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.setUserProperty(this.origin, this.name, this.value, this.timestamp);
    }
}
