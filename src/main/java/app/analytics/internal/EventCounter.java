package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The stored counts of one event name of an app: how often it was logged, bundled and seen in the session, when it
 * was last logged and bundled, and the sampling state of the last bundled one.
 */
public final class EventCounter {
    public final String appId;
    public final String name;
    public final long lifetimeCount;
    public final long currentBundleCount;
    public final long currentSessionCount;
    public final long lastFireTimestamp;
    public final long lastBundledTimestamp;
    public final Long lastBundledDay;
    public final Long lastSampledEventId;
    public final Long lastSampleRate;
    public final Boolean lastExemptFromSampling;

    public EventCounter(String appId, String name, long lifetimeCount, long currentBundleCount, long currentSessionCount,
            long lastFireTimestamp, long lastBundledTimestamp, Long lastBundledDay, Long lastSampledEventId,
            Long lastSampleRate, Boolean lastExemptFromSampling) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkArgument(lifetimeCount >= 0L);
        Preconditions.checkArgument(currentBundleCount >= 0L);
        Preconditions.checkArgument(currentSessionCount >= 0L);
        Preconditions.checkArgument(lastBundledTimestamp >= 0L);
        this.appId = appId;
        this.name = name;
        this.lifetimeCount = lifetimeCount;
        this.currentBundleCount = currentBundleCount;
        this.currentSessionCount = currentSessionCount;
        this.lastFireTimestamp = lastFireTimestamp;
        this.lastBundledTimestamp = lastBundledTimestamp;
        this.lastBundledDay = lastBundledDay;
        this.lastSampledEventId = lastSampledEventId;
        this.lastSampleRate = lastSampleRate;
        this.lastExemptFromSampling = lastExemptFromSampling;
    }

    /** The same counts with the event last logged at {@code timestamp}. */
    public final EventCounter updatedAt(long timestamp) {
        return new EventCounter(appId, name, lifetimeCount, currentBundleCount, currentSessionCount, timestamp,
                lastBundledTimestamp, lastBundledDay, lastSampledEventId, lastSampleRate, lastExemptFromSampling);
    }

    /** The same counts with the event last bundled at {@code timestamp} on {@code day}. */
    public final EventCounter withLastEvent(long timestamp, long day) {
        return new EventCounter(appId, name, lifetimeCount, currentBundleCount, currentSessionCount, lastFireTimestamp,
                timestamp, day, lastSampledEventId, lastSampleRate, lastExemptFromSampling);
    }

    /** The same counts with the given sampling state. */
    public final EventCounter withSampling(Long sampledEventId, Long sampleRate, Boolean exemptFromSampling) {
        return new EventCounter(appId, name, lifetimeCount, currentBundleCount, currentSessionCount, lastFireTimestamp,
                lastBundledTimestamp, lastBundledDay, sampledEventId, sampleRate,
                exemptFromSampling == null || !exemptFromSampling ? null : exemptFromSampling);
    }
}
