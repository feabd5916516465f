/*
 * Delayed task that calls the owner's cancel, logs a verbose message and then fires the owner's
 * PendingIntent immediately. If that intent was already cancelled, the CanceledException is
 * rethrown as an IllegalStateException rather than swallowed.
 */
package app.analytics.internal;

import android.app.PendingIntent;

import unnamed.StringDecoder;

public final class SessionResetTask2 extends DelayedTask {
    public final AlarmJobScheduler owner;

    public SessionResetTask2(AlarmJobScheduler alarmJobScheduler, AppEnvironment appEnvironment) {
        super(appEnvironment);
        this.owner = alarmJobScheduler;
    }

    @Override
    public final void execute() {
        this.owner.cancel();
        ComponentLogger verboseLogger = this.owner.app.getLogger().verboseLogger;
        int seed = StringDecoder.rotationSeed();
        verboseLogger.logInfo(StringDecoder.decodeRotation(seed * 4 % seed == 0 ? "" : StringDecoder.decodeReversed(51, 91, ""), 1));
        try {
            this.owner.getPendingIntent().send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
