/*
 * Runnable that stores the consent settings on the manager, then applies them through
 * MeasurementManager.applyConsent with the captured type, timestamp and upload flag, always
 * passing false for the fifth argument.
 */
package app.analytics.internal;

public final class EventDispatchRetryTask
implements Runnable {
    public final ConsentSettings event;
    public final boolean forceUpload;
    public final MeasurementManager delegate;
    public final int type;
    public final long timestamp;

    public EventDispatchRetryTask(MeasurementManager delegate, ConsentSettings event, int type, long timestamp, boolean forceUpload) {
        this.delegate = delegate;
        this.event = event;
        this.type = type;
        this.timestamp = timestamp;
        this.forceUpload = forceUpload;
    }

    @Override
    public final void run() {
        this.delegate.setConsent(this.event);
        MeasurementManager.applyConsent(this.delegate, this.event, this.type, this.timestamp, false, this.forceUpload);
    }
}
