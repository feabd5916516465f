/*
 * Runnable that, when run, passes the helper and timestamp captured at construction to
 * ReceiverHelper.onAppBackground.
 */
package app.analytics.internal;

public final class TimeoutCheckTask
implements Runnable {
    public final ReceiverHelper delegate;
    public final long timestamp;

    public TimeoutCheckTask(ReceiverHelper delegate, long timestamp) {
        this.delegate = delegate;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ReceiverHelper.onAppBackground(this.delegate, this.timestamp);
    }
}
