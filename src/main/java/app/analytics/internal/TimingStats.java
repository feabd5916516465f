/*
 * Mutable holder of five long counters that all start at zero; it has no logic of its own.
 */
package app.analytics.internal;

public final class TimingStats {
    public long events;

    public long publicEvents;

    public long firstFlagCount;

    public long namedEvents;

    public long secondFlagCount;
}
