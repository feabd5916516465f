package app.analytics.internal;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import app.analytics.remote.c9;
import app.analytics.internal.c3;
import app.analytics.internal.m3;
import app.analytics.internal.q6;
import app.analytics.internal.u8;
import unnamed.StringCodec;

public final class EngagementTracker {
	
    public final u8 host;
	
	public EngagementTracker(final u8 host) {
		super();
		this.host = host;
	}
	
	public final void checkPendingStart() {
		this.host.e();
		if (this.host.a_4.v().u(this.host.a_4.n_3.currentTimeMillis())) {
			this.host.a_4.v().l.b(true);
			final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			// 100 is the foreground importance
			if (runningAppProcessInfo.importance == 100) {
				final m3 infoLog = this.host.a_4.q().n;
				final int seed = StringCodec.rollingSeed();
				infoLog.a(StringCodec.untangle(seed * 5 % seed != 0 ? StringCodec.decrypt(112, 76, "") : "", 52, 5));
				this.start(this.host.a_4.n_3.currentTimeMillis(), false);
			}
		}
	}
	
	public final void updateAndCheckPending(final long timeMillis, final boolean withMarker) {
		this.host.e();
		this.host.o();
		if (this.host.a_4.v().u(timeMillis)) {
			this.host.a_4.v().l.b(true);
		}
		this.host.a_4.v().o.b(timeMillis);
		if (this.host.a_4.v().l.a()) {
			this.start(timeMillis, withMarker);
		}
	}
	
	@VisibleForTesting
	public final void start(final long timeMillis, final boolean withMarker) {
		this.host.e();
		if (!this.host.a_4.g()) {
			return;
		}
		this.host.a_4.v().o.b(timeMillis);
		final long value = this.host.a_4.n_3.elapsedRealtime();
		final m3 infoLog = this.host.a_4.q().n;
		final int seed = StringCodec.shiftSeed();
		infoLog.b(StringCodec.unwrap(3, seed * 5 % seed == 0 ? "" : StringCodec.decipher(21, 84, "")), value);
		final Long l = timeMillis / 1000L;
		final q6 events = this.host.a_4.y();
		final int firstSeed = StringCodec.shiftSeed();
		final int firstCheck = firstSeed * 2 % firstSeed;
		final String empty = "";
		final String firstText = StringCodec.unwrap(6, firstCheck != 0 ? StringCodec.decode(103, 24, "") : "");
		final int secondSeed = StringCodec.shiftSeed();
		events.n(firstText, StringCodec.unwrap(4, secondSeed * 3 % secondSeed == 0 ? "" : StringCodec.reveal("", 97)), l, timeMillis);
		this.host.a_4.v().l.b(false);
		final Bundle bundle = new Bundle();
		final int keySeed = StringCodec.shiftSeed();
		bundle.putLong(StringCodec.unwrap(4, keySeed * 4 % keySeed != 0 ? StringCodec.decrypt(59, 28, "") : ""), l);
		if (this.host.a_4.g_3.t((String)null, c3.i0_2) && withMarker) {
			final int markerSeed = StringCodec.shiftSeed();
			bundle.putLong(StringCodec.unwrap(1, markerSeed * 5 % markerSeed == 0 ? "" : StringCodec.decrypt(11, 18, "")), 1L);
		}
		final q6 eventLog = this.host.a_4.y();
		final int eventSeed = StringCodec.shiftSeed();
		final String eventText = StringCodec.unwrap(6, eventSeed * 4 % eventSeed != 0 ? StringCodec.decipher(30, 16, "") : empty);
		final int nameSeed = StringCodec.shiftSeed();
		eventLog.G(eventText, StringCodec.unwrap(6, nameSeed * 2 % nameSeed == 0 ? "" : StringCodec.unmask("", 89)), timeMillis, bundle);
		c9.a();
		if (this.host.a_4.g_3.t((String)null, c3.n0_2)) {
			final String stored = this.host.a_4.v().t.a();
			if (!TextUtils.isEmpty(stored)) {
				final Bundle bundle2 = new Bundle();
				final int valueSeed = StringCodec.shiftSeed();
				bundle2.putString(StringCodec.unwrap(5, valueSeed * 3 % valueSeed != 0 ? StringCodec.unmask("", 24) : ""), stored);
				final q6 extraLog = this.host.a_4.y();
				final int extraSeed = StringCodec.shiftSeed();
				final String extraText = StringCodec.unwrap(5, extraSeed * 4 % extraSeed == 0 ? "" : StringCodec.unshift(44, ""));
				final int extraNameSeed = StringCodec.shiftSeed();
				extraLog.G(extraText, StringCodec.unwrap(5, extraNameSeed * 3 % extraNameSeed == 0 ? "" : StringCodec.unmask("", 84)), timeMillis, bundle2);
            }
        }
    }
}
