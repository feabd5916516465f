/*
 * Decides when a new session starts and records it. checkPendingStart and updateAndCheckPending
 * set the lastSyncTime flag on the prefs when isSessionExpired holds, and start clears it again,
 * so the flag marks a start that is still owed. start does nothing while measurement is inactive;
 * otherwise it stamps firstSeenTime, sets a user property and logs an event carrying the time in
 * whole seconds, and may log a second event with the stored lastVersionCode.
 */
package app.analytics.internal;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import app.analytics.remote.LazyProvider2;
import unnamed.StringCodec;

public final class EngagementTracker {
	
    public final ReceiverHelper owner;
	
	public EngagementTracker(final ReceiverHelper host) {
		super();
		this.owner = host;
	}
	
	/**
	 * Acts only on an expired session, and starts at once only when the process reports foreground
	 * importance; in the background the flag is left set for a later updateAndCheckPending call.
	 */
	public final void checkPendingStart() {
		this.owner.resumeExecutor();
		if (this.owner.app.getPrefs().isSessionExpired(this.owner.app.getClock().currentTimeMillis())) {
			this.owner.app.getPrefs().lastSyncTime.set(true);
			final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			// 100 is the foreground importance
			if (runningAppProcessInfo.importance == 100) {
				final ComponentLogger infoLog = this.owner.app.getLogger().debugLogger;
				final int seed = StringCodec.rollingSeed();
				infoLog.logInfo(StringCodec.untangle(seed * 5 % seed != 0 ? StringCodec.decrypt(112, 76, "") : "", 52, 5));
				this.start(this.owner.app.getClock().currentTimeMillis(), false);
			}
		}
	}
	
	/**
	 * Unlike checkPendingStart this tests the flag, not expiry alone, so it also starts a session
	 * left pending by an earlier call; firstSeenTime is stamped with timeMillis before that test.
	 */
	public final void updateAndCheckPending(final long timeMillis, final boolean withMarker) {
		this.owner.resumeExecutor();
		this.owner.ensureHandler();
		if (this.owner.app.getPrefs().isSessionExpired(timeMillis)) {
			this.owner.app.getPrefs().lastSyncTime.set(true);
		}
		this.owner.app.getPrefs().firstSeenTime.setValue(timeMillis);
		if (this.owner.app.getPrefs().lastSyncTime.get()) {
			this.start(timeMillis, withMarker);
		}
	}
	
	@VisibleForTesting
	public final void start(final long timeMillis, final boolean withMarker) {
		this.owner.resumeExecutor();
		// Returning here leaves lastSyncTime set, so a later call can still perform the start.
		if (!this.owner.app.isMeasurementActive()) {
			return;
		}
		this.owner.app.getPrefs().firstSeenTime.setValue(timeMillis);
		final long value = this.owner.app.getClock().elapsedRealtime();
		final ComponentLogger infoLog = this.owner.app.getLogger().debugLogger;
		final int seed = StringCodec.shiftSeed();
		infoLog.logWarning(StringCodec.unwrap(3, seed * 5 % seed == 0 ? "" : StringCodec.decipher(21, 84, "")), value);
		// Seconds come from integer division, e.g. 123456 ms gives 123; the same value goes into
		// the user property and the event bundle.
		final Long l = timeMillis / 1000L;
		final MeasurementManager events = this.owner.app.getActivityTracker();
		final int firstSeed = StringCodec.shiftSeed();
		final int firstCheck = firstSeed * 2 % firstSeed;
		final String empty = "";
		final String firstText = StringCodec.unwrap(6, firstCheck != 0 ? StringCodec.decode(103, 24, "") : "");
		final int secondSeed = StringCodec.shiftSeed();
		events.setUserProperty(firstText, StringCodec.unwrap(4, secondSeed * 3 % secondSeed == 0 ? "" : StringCodec.reveal("", 97)), l, timeMillis);
		// The pending flag is cleared once the user property is set, before any event is logged.
		this.owner.app.getPrefs().lastSyncTime.set(false);
		final Bundle bundle = new Bundle();
		final int keySeed = StringCodec.shiftSeed();
		bundle.putLong(StringCodec.unwrap(4, keySeed * 4 % keySeed != 0 ? StringCodec.decrypt(59, 28, "") : ""), l);
		// The marker value 1 is added only when flagOffM is set and the caller passed withMarker.
		if (this.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffM) && withMarker) {
			final int markerSeed = StringCodec.shiftSeed();
			bundle.putLong(StringCodec.unwrap(1, markerSeed * 5 % markerSeed == 0 ? "" : StringCodec.decrypt(11, 18, "")), 1L);
		}
		final MeasurementManager eventLog = this.owner.app.getActivityTracker();
		final int eventSeed = StringCodec.shiftSeed();
		final String eventText = StringCodec.unwrap(6, eventSeed * 4 % eventSeed != 0 ? StringCodec.decipher(30, 16, "") : empty);
		final int nameSeed = StringCodec.shiftSeed();
		eventLog.logEvent(eventText, StringCodec.unwrap(6, nameSeed * 2 % nameSeed == 0 ? "" : StringCodec.unmask("", 89)), timeMillis, bundle);
		LazyProvider2.warmUp();
		// The extra event is sent only with flagOffN set and a non-empty stored lastVersionCode; a
		// null or empty value skips it.
		if (this.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffN)) {
			final String stored = this.owner.app.getPrefs().lastVersionCode.getValue();
			if (!TextUtils.isEmpty(stored)) {
				final Bundle bundle2 = new Bundle();
				final int valueSeed = StringCodec.shiftSeed();
				bundle2.putString(StringCodec.unwrap(5, valueSeed * 3 % valueSeed != 0 ? StringCodec.unmask("", 24) : ""), stored);
				final MeasurementManager extraLog = this.owner.app.getActivityTracker();
				final int extraSeed = StringCodec.shiftSeed();
				final String extraText = StringCodec.unwrap(5, extraSeed * 4 % extraSeed == 0 ? "" : StringCodec.unshift(44, ""));
				final int extraNameSeed = StringCodec.shiftSeed();
				extraLog.logEvent(extraText, StringCodec.unwrap(5, extraNameSeed * 3 % extraNameSeed == 0 ? "" : StringCodec.unmask("", 84)), timeMillis, bundle2);
            }
        }
    }
}
