package app.analytics.internal;

public final class TimeoutTask2
implements Runnable {
    public final LabelValue delegate;
    public final long timestamp;

    public TimeoutTask2(LabelValue labelValue, long timestamp) {
        this.delegate = labelValue;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        LabelValue.onAppForeground(this.delegate, this.timestamp);
    }
}
