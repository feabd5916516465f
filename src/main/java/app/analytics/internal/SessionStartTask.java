/*
 * Runs on the worker queue after SessionEndTask and logs one app event for the time span that task
 * carries. It reads owner, startTime and endTime from the wrapped task, and sets a consent flag in
 * prefs when flagOnL is on. Unless the gated manifest flag is on, it cancels the engagement timer,
 * logs engagement and may put an elapsed time and screen params into the bundle. The bundle,
 * possibly empty, is then passed to logAppEvent together with startTime.
 */
package app.analytics.internal;

import android.os.Bundle;

import unnamed.StringDecoder;

public final class SessionStartTask implements Runnable {
    public final SessionEndTask task;

    public SessionStartTask(SessionEndTask sessionEndTask) {
        this.task = sessionEndTask;
    }

    @Override
    public final void run() {
        SessionEndTask sessionEndTask = this.task;
        DelayedCallbackManager delayedCallbackManager = sessionEndTask.owner;
        long startTime = sessionEndTask.startTime;
        long endTime = sessionEndTask.endTime;
        delayedCallbackManager.owner.resumeExecutor();
        ComponentLogger infoLogger = delayedCallbackManager.owner.app.getLogger().infoLogger;
        int j1 = StringDecoder.check();
        infoLogger.logInfo(StringDecoder.unscramble(j1 * 5 % j1 == 0 ? ""
                : StringDecoder.decodeShifted(80, ""), 5, 49));
        boolean flagOnLEnabled = delayedCallbackManager.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL);
        boolean engagementEnabled = true;
        // consentFlag is only ever set to true here; no path in this method sets it to false.
        if (flagOnLEnabled) {
            delayedCallbackManager.owner.app.getPrefs().consentFlag.set(true);
        }
        Bundle bundle = new Bundle();
        // With the gated manifest flag on, the timer is left alone, no engagement is logged and
        // the bundle stays empty.
        if (!delayedCallbackManager.owner.app.featureFlags.isGatedManifestFlagEnabled()) {
            delayedCallbackManager.owner.timeTracker.timer.cancel();
            if (delayedCallbackManager.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffL)) {
                EngagementTimer engagementTimer = delayedCallbackManager.owner.timeTracker;
                long lastSessionTime = engagementTimer.lastSessionTime;
                // endTime is stored before the delta is computed, so the next run measures from
                // this end time; for example, a last time of 1000 and an end of 4000 put 3000 into
                // the bundle.
                engagementTimer.lastSessionTime = endTime;
                int j11 = StringDecoder.check();
                bundle.putLong(StringDecoder.unscramble(j11 * 2 % j11 == 0 ? "" : StringDecoder.untangle("", 78, 50), 3, 7),
                        endTime - lastSessionTime);
                ScreenTracker.putScreenParams(delayedCallbackManager.owner.app.getEventService().getCurrentScreen(true), bundle, true);
            } else {
                // With flagOffL off, the bundle stays empty and logEngagement receives false as
                // its second argument.
                engagementEnabled = false;
            }
            delayedCallbackManager.owner.timeTracker.logEngagement(false, engagementEnabled, endTime);
        }
        MeasurementManager measurementManager = delayedCallbackManager.owner.app.getActivityTracker();
        int j11 = StringDecoder.check();
        String origin = StringDecoder.unscramble(j11 * 5 % j11 != 0 ? StringDecoder.unrotate("", 37) : "", 6, 75);
        int j12 = StringDecoder.check();
        // The event is logged with startTime as its time, not endTime.
        measurementManager.logAppEvent(origin, StringDecoder.unscramble(j12 * 2 % j12 != 0 ? StringDecoder.unfold(6, 9, "") : "", 4, 46), startTime, bundle);
    }
}
