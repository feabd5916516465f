package app.analytics.internal;

public final class TimingStats {
    public long startTime;

    public long total;

    public long lastTime;

    public long count;

    public long endTime;
}
