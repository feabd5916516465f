/*
 * Measures how long named events and the overall session last, using nested begin/end counts per
 * name. beginEvent and endEvent change the counts and start times on the worker thread;
 * startTiming and stopTiming check the name and then queue tasks at the front of the uploader's
 * worker queue. When the last open name ends, or flushAll runs, the durations go to sendEventTime
 * and sendSessionTime. These methods attach the current screen and log the event through the
 * activity tracker.
 */
package app.analytics.internal;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import androidx.collection.ArrayMap;

import java.util.Map;

import unnamed.StringDecoder;

public final class SessionTimer extends BaseAppComponent {
    /**
     * Time at which the first event of the current open span began; 0 means no span is open.
     */
    public long firstTimestamp;
    /**
     * Number of unmatched begins for each name, capped at 100 distinct names.
     */
    public final Map<String, Integer> counts = new ArrayMap<>();
    /**
     * Time at which the name was first begun; later nested begins do not move it.
     */
    public final Map<String, Long> startTimes = new ArrayMap<>();

    public static void beginEvent(SessionTimer timer, String name, long timestamp) {
        timer.resumeExecutor();
        Preconditions.checkNotEmpty(name);
        // Only the first begin after all counts drain starts a new session span.
        if (timer.counts.isEmpty()) {
            timer.firstTimestamp = timestamp;
        }
        Integer count = timer.counts.get(name);
        if (count != null) {
            // Repeated begin for an open name: only the count rises and the start time is kept, so
            // begin("a",1000), begin("a",3000), end("a",4000), end("a",6000) reports 5000 for "a".
            timer.counts.put(name, count.intValue() + 1);
        } else if (timer.counts.size() >= 100) {
            ComponentLogger sessionLogger = timer.app.getLogger().debugLogger;
            int seed = StringDecoder.rangeSeed();
            sessionLogger.logInfo(StringDecoder.decodeRange(seed * 2 % seed == 0 ? ""
                    : StringDecoder.decodeRange("", 60, 94), 3, 66));
        } else {
            timer.counts.put(name, 1);
            timer.startTimes.put(name, timestamp);
        }
    }

    public static void endEvent(SessionTimer timer, String name, long timestamp) {
        timer.resumeExecutor();
        Preconditions.checkNotEmpty(name);
        Integer count = timer.counts.get(name);
        if (count != null) {
            TimedEventRecord record = timer.app.getEventService().getCurrentScreen(false);
            // The duration is sent only when the count reaches zero; earlier ends just store the
            // smaller count.
            int remaining = count.intValue() - 1;
            if (remaining == 0) {
                timer.counts.remove(name);
                Long startTime = timer.startTimes.get(name);
                if (startTime == null) {
                    ComponentLogger eventLogger = timer.app.getLogger().debugLogger;
                    int seed = StringDecoder.indexedSeed();
                    eventLogger.logInfo(StringDecoder.decodeIndexed(seed * 4 % seed != 0 ? StringDecoder.decodeCounted(79, "")
                            : "", 1));
                } else {
                    long startValue = startTime.longValue();
                    timer.startTimes.remove(name);
                    timer.sendEventTime(name, timestamp - startValue, record);
                }
                // Closing the last open name also closes the session: with firstTimestamp 1000 and
                // an end at 6000, a session time of 5000 is sent and the marker is reset to 0.
                if (timer.counts.isEmpty()) {
                    long first = timer.firstTimestamp;
                    // A zero marker means no start was recorded, so nothing is sent and the method
                    // returns.
                    if (first == 0) {
                        ComponentLogger eventLogger = timer.app.getLogger().debugLogger;
                        int seed = StringDecoder.indexedSeed();
                        eventLogger.logInfo(StringDecoder.decodeIndexed(seed * 2 % seed == 0 ? ""
                                : StringDecoder.decodeSpan(96, 62, ""), 4));
                        return;
                    }
                    timer.sendSessionTime(timestamp - first, record);
                    timer.firstTimestamp = 0;
                }
                return;
            }
            timer.counts.put(name, remaining);
            return;
        }
        // Reached only when the name was never begun or was dropped by the 100-name cap.
        ComponentLogger eventLogger = timer.app.getLogger().debugLogger;
        int seed = StringDecoder.indexedSeed();
        eventLogger.logWarning(StringDecoder.decodeIndexed(seed * 3 % seed == 0 ? ""
                : StringDecoder.decodeIndexed("", 50), 2), name);
    }

    /**
     * Reports the time elapsed so far for every open name, and for the session when any name is
     * open, then restarts all clocks at the same timestamp so the next flush measures only the new
     * interval.
     */
    public final void flushAll(long timestamp) {
        TimedEventRecord record = this.app.getEventService().getCurrentScreen(false);
        for (String name : this.startTimes.keySet()) {
            sendEventTime(name, timestamp - this.startTimes.get(name).longValue(), record);
        }
        if (!this.startTimes.isEmpty()) {
            sendSessionTime(timestamp - this.firstTimestamp, record);
        }
        resetTimers(timestamp);
    }

    /**
     * Counts are left unchanged, so open names stay open and keep their nesting depth.
     */
    public final void resetTimers(long timestamp) {
        for (String name : this.startTimes.keySet()) {
            this.startTimes.put(name, timestamp);
        }
        if (!this.startTimes.isEmpty()) {
            this.firstTimestamp = timestamp;
        }
    }

    public final void startTiming(String name, long timestamp) {
        // Null or empty names are logged and dropped here, before any work reaches the worker
        // thread.
        if (name == null || name.length() == 0) {
            ComponentLogger eventLogger = this.app.getLogger().debugLogger;
            int seed = StringDecoder.countedSeed();
            eventLogger.logInfo(StringDecoder.decodeCounted(5,
                    seed * 2 % seed == 0 ? "" : StringDecoder.decodeTail("", 113, 79)));
            return;
        }
        // Queued at the front so the timing call runs before tasks that are already waiting.
        this.app.getUploader().postToWorkerAtFront(new CallbackTask(this, name, timestamp));
    }

    public final void stopTiming(String name, long timestamp) {
        if (name == null || name.length() == 0) {
            ComponentLogger eventLogger = this.app.getLogger().debugLogger;
            int seed = StringDecoder.rangeSeed();
            eventLogger.logInfo(StringDecoder.decodeRange(seed * 4 % seed != 0 ? StringDecoder.decodeCounted(73, "")
                    : "", 2, 20));
            return;
        }
        this.app.getUploader().postToWorkerAtFront(new DelayedCallbackTask(this, name, timestamp));
    }

    /**
     * The timestamp argument is a duration; values under 1000 are logged and dropped, so 999 is
     * discarded while 1000 is sent.
     */
    public final void sendSessionTime(long timestamp, TimedEventRecord record) {
        // Without a screen record there is nothing to attach, so the event is logged and not sent.
        if (record == null) {
            ComponentLogger measureLogger = this.app.getLogger().debugLogger;
            int seed = StringDecoder.rangeSeed();
            measureLogger.logInfo(StringDecoder.decodeRange(seed * 3 % seed != 0 ? StringDecoder.decodeWith(70, "")
                    : "", 6, 8));
        } else if (timestamp < 1000) {
            ComponentLogger measureLogger = this.app.getLogger().debugLogger;
            int seed = StringDecoder.rangeSeed();
            measureLogger.logWarning(StringDecoder.decodeRange(seed * 3 % seed != 0 ? StringDecoder.decodeLength("", 117)
                    : "", 2, 35), timestamp);
        } else {
            Bundle bundle = new Bundle();
            int seed = StringDecoder.rangeSeed();
            bundle.putLong(StringDecoder.decodeRange(seed * 4 % seed != 0 ? StringDecoder.decodeCounted(98, "") : "", 2, 20), timestamp);
            // The screen parameters are added to the same bundle as the duration before it is
            // logged.
            ScreenTracker.putScreenParams(record, bundle, true);
            MeasurementManager measurementManager = this.app.getActivityTracker();
            int originSeed = StringDecoder.rangeSeed();
            String origin = StringDecoder.decodeRange(originSeed * 5 % originSeed != 0 ? StringDecoder.decodeIndexed("", 88)
                    : "", 2, 110);
            int nameSeed = StringDecoder.rangeSeed();
            measurementManager.logEvent(origin, StringDecoder.decodeRange(nameSeed * 4 % nameSeed != 0 ? StringDecoder.decodeOffset("", 101, 68)
                    : "", 4, 58), bundle);
        }
    }

    /**
     * Works like sendSessionTime but also puts the event name into the bundle; durations under
     * 1000 are dropped with a warning.
     */
    public final void sendEventTime(String name, long timestamp, TimedEventRecord record) {
        if (record == null) {
            ComponentLogger measureLogger = this.app.getLogger().debugLogger;
            int seed = StringDecoder.lengthSeed();
            measureLogger.logInfo(StringDecoder.decodeLength(seed * 4 % seed == 0 ? ""
                    : StringDecoder.decodeOffset("", 34, 48), 4));
        } else if (timestamp < 1000) {
            ComponentLogger measureLogger = this.app.getLogger().debugLogger;
            int seed = StringDecoder.lengthSeed();
            measureLogger.logWarning(StringDecoder.decodeLength(seed * 2 % seed == 0 ? ""
                    : StringDecoder.decodeSpan(17, 33, ""), 4), timestamp);
        } else {
            Bundle bundle = new Bundle();
            int seed = StringDecoder.lengthSeed();
            bundle.putString(StringDecoder.decodeLength(seed * 2 % seed == 0 ? "" : StringDecoder.decodeLength("", 114), 3), name);
            int valueSeed = StringDecoder.lengthSeed();
            bundle.putLong(StringDecoder.decodeLength(valueSeed * 4 % valueSeed != 0
                    ? StringDecoder.decodeRange("", 100, 97) : "", 4), timestamp);
            ScreenTracker.putScreenParams(record, bundle, true);
            MeasurementManager measurementManager = this.app.getActivityTracker();
            int originSeed = StringDecoder.lengthSeed();
            String origin = StringDecoder.decodeLength(originSeed * 2 % originSeed != 0
                    ? StringDecoder.decodeOffset("", 67, 125) : "", 5);
            int nameSeed = StringDecoder.lengthSeed();
            measurementManager.logEvent(origin, StringDecoder.decodeLength(nameSeed * 2 % nameSeed == 0 ? ""
                    : StringDecoder.decodeTail("", 119, 65), 5), bundle);
        }
    }

    public SessionTimer(MeasurementService2 service) {
        super(service);
    }
}
