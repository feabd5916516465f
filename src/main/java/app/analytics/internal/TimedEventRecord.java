package app.analytics.internal;

public final class TimedEventRecord {
    public final String name;
    public final String origin;
    public final long creationTime;
    public boolean active;
    public final boolean triggerEnabled;
    public final long timeToLive;

    public TimedEventRecord(String name, String origin, long creationTime) {
        this(name, origin, creationTime, false, 0L);
    }

    public TimedEventRecord(String name, String origin, long creationTime, boolean triggerEnabled, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.active = false;
        this.triggerEnabled = triggerEnabled;
        this.timeToLive = timeToLive;
    }
}
