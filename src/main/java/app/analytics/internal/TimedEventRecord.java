/*
 * Record of a screen name, screen class and id that are fixed at construction, plus an
 * engagementPending flag that starts false and can change. The three-argument constructor sets
 * manual to false and timestamp to 0.
 */
package app.analytics.internal;

public final class TimedEventRecord {
    public final String screenName;
    public final String screenClass;
    public final long screenId;
    public boolean engagementPending;
    public final boolean manual;
    public final long timestamp;

    public TimedEventRecord(String name, String origin, long creationTime) {
        this(name, origin, creationTime, false, 0L);
    }

    public TimedEventRecord(String name, String origin, long creationTime, boolean triggerEnabled, long timeToLive) {
        this.screenName = name;
        this.screenClass = origin;
        this.screenId = creationTime;
        this.engagementPending = false;
        this.manual = triggerEnabled;
        this.timestamp = timeToLive;
    }
}
