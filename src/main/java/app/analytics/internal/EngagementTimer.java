/*
 * Measures elapsed time between engagement reports for a ReceiverHelper host and logs it as an
 * event. The constructor stamps lastEventTime and lastSessionTime with the clock's
 * elapsedRealtime, and logEngagement subtracts them from the caller's currentTime, so callers
 * should pass values from that same clock. A report that goes through cancels the ElapsedTimeTask
 * timer and schedules it again for one hour.
 */
package app.analytics.internal;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import app.analytics.remote.LazyProvider2;
import unnamed.StringCodec;

public final class EngagementTimer {

    public final ReceiverHelper host;
    public final DelayedTask timer;
    @VisibleForTesting
    public long lastEventTime;
    @VisibleForTesting
    public long lastSessionTime;

    public EngagementTimer(final ReceiverHelper host) {
        this.host = host;
        this.timer = new ElapsedTimeTask(this, host.app);
        this.lastEventTime = host.app.getClock().elapsedRealtime();
        this.lastSessionTime = this.lastEventTime;
    }

    /**
     * Reports only when maybeOverdue is set or at least 1000 ms have passed since lastEventTime;
     * otherwise it logs the short gap and returns false with no state changed. Example:
     * lastEventTime 5000, currentTime 5800, maybeOverdue false gives n = 800 and false.
     */
    public final boolean logEngagement(final boolean maybeOverdue, final boolean keepSessionStart, final long currentTime) {
        this.host.resumeExecutor();
        this.host.ensureActive();
        LazyProvider2.warmUp();
        long convert;
        // With flagOnT set, firstSeenTime is stamped only while measurement is active; with it
        // clear, it is always stamped. This uses wall-clock millis, unlike the elapsed times
        // compared below.
        if (this.host.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnT)) {
            if (this.host.app.isMeasurementActive()) {
                this.host.app.getPrefs().firstSeenTime.setValue(this.host.app.getClock().currentTimeMillis());
            }
        }
        else {
            this.host.app.getPrefs().firstSeenTime.setValue(this.host.app.getClock().currentTimeMillis());
        }
        long n = currentTime - this.lastEventTime;
        if (maybeOverdue || n >= 1000L) {
            // Without keepSessionStart the reported span runs from lastSessionTime instead, and
            // that mark moves to currentTime; e.g. lastSessionTime 2000 and currentTime 9000
            // report 7000.
            if (!keepSessionStart) {
                n = currentTime - this.lastSessionTime;
                this.lastSessionTime = currentTime;
                convert = n;
            }
            else {
                convert = n;
            }
            final ComponentLogger infoLog = this.host.app.getLogger().debugLogger;
            final int seed = StringCodec.seed();
            infoLog.logWarning(StringCodec.decode(19, 4, seed * 3 % seed == 0 ? "" : StringCodec.unshift(110, "")), convert);
            final Bundle bundle = new Bundle();
            final int keySeed = StringCodec.seed();
            bundle.putLong(StringCodec.decode(94, 4, keySeed * 5 % keySeed != 0 ? StringCodec.unscramble("", 42, 72) : ""), convert);
            final boolean configValue = this.host.app.featureFlags.isFlagEnabled();
            ScreenTracker.putScreenParams(this.host.app.getEventService().getCurrentScreen(configValue ^ true), bundle, true);
            // A marker value of 1 is added only when flagOffL is clear and keepSessionStart is
            // set.
            if (!this.host.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffL) && keepSessionStart) {
                final int markerSeed = StringCodec.seed();
                bundle.putLong(StringCodec.decode(25, 3, markerSeed * 5 % markerSeed != 0 ? StringCodec.decrypt(64, 120, "") : ""), 1L);
            }
            // The event is skipped only when flagOffL and keepSessionStart are both set.
            if (true ^ this.host.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffL) || !keepSessionStart) {
                final MeasurementManager events = this.host.app.getActivityTracker();
                final int firstSeed = StringCodec.seed();
                final String firstText = StringCodec.decode(96, 1, firstSeed * 3 % firstSeed == 0 ? "" : StringCodec.unmask("", 89));
                final int secondSeed = StringCodec.seed();
                events.logEvent(firstText, StringCodec.decode(106, 3, secondSeed * 5 % secondSeed != 0 ? StringCodec.decrypt(3, 99, "") : ""), this.host.app.getClock().currentTimeMillis(), bundle);
            }
            // Moving lastEventTime and restarting the one-hour timer happen whether or not the
            // event was logged.
            this.lastEventTime = currentTime;
            this.timer.cancel();
            this.timer.schedule(3600000L);
            return true;
        }
        final ComponentLogger infoLog = this.host.app.getLogger().debugLogger;
        final int seed = StringCodec.seed();
        infoLog.logWarning(StringCodec.decode(101, 3, seed * 2 % seed != 0 ? StringCodec.unmask("", 85) : ""), n);
        return false;
    }
}
