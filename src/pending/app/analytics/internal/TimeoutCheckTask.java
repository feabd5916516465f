package app.analytics.internal;

public final class TimeoutCheckTask
implements Runnable {
    public final LabelValue delegate;
    public final long timestamp;

    public TimeoutCheckTask(LabelValue delegate, long timestamp) {
        this.delegate = delegate;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        LabelValue.onAppBackground(this.delegate, this.timestamp);
    }
}
