/*
 * Runnable that, when run, passes the helper and timestamp captured at construction to
 * ReceiverHelper.onAppForeground.
 */
package app.analytics.internal;

public final class TimeoutTask2
implements Runnable {
    public final ReceiverHelper delegate;
    public final long timestamp;

    public TimeoutTask2(ReceiverHelper labelValue, long timestamp) {
        this.delegate = labelValue;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ReceiverHelper.onAppForeground(this.delegate, this.timestamp);
    }
}
