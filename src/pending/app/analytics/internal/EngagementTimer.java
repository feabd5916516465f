package app.analytics.internal;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import app.analytics.remote.o9;
import app.analytics.internal.c3;
import app.analytics.internal.f7;
import app.analytics.internal.l;
import app.analytics.internal.m3;
import app.analytics.internal.q6;
import app.analytics.internal.r8;
import app.analytics.internal.u8;
import unnamed.StringCodec;

public final class EngagementTimer {

    public final u8 host;
    public final l timer;
    @VisibleForTesting
    public long lastEventTime;
    @VisibleForTesting
    public long lastSessionTime;

    public EngagementTimer(final u8 host) {
        this.host = host;
        this.timer = new r8(this, host.a_4);
        this.lastEventTime = host.a_4.n_3.elapsedRealtime();
        this.lastSessionTime = this.lastEventTime;
    }

    public final boolean logEngagement(final boolean maybeOverdue, final boolean keepSessionStart, final long currentTime) {
        this.host.e();
        this.host.f();
        o9.a();
        long convert;
        if (this.host.a_4.g_3.t((String)null, c3.o0_2)) {
            if (this.host.a_4.g()) {
                this.host.a_4.v().o.b(this.host.a_4.n_3.currentTimeMillis());
            }
        }
        else {
            this.host.a_4.v().o.b(this.host.a_4.n_3.currentTimeMillis());
        }
        long n = currentTime - this.lastEventTime;
        if (maybeOverdue || n >= 1000L) {
            if (!keepSessionStart) {
                n = currentTime - this.lastSessionTime;
                this.lastSessionTime = currentTime;
                convert = n;
            }
            else {
                convert = n;
            }
            final m3 infoLog = this.host.a_4.q().n;
            final int seed = StringCodec.seed();
            infoLog.b(StringCodec.decode(19, 4, seed * 3 % seed == 0 ? "" : StringCodec.unshift(110, "")), convert);
            final Bundle bundle = new Bundle();
            final int keySeed = StringCodec.seed();
            bundle.putLong(StringCodec.decode(94, 4, keySeed * 5 % keySeed != 0 ? StringCodec.unscramble("", 42, 72) : ""), convert);
            final boolean configValue = this.host.a_4.g_3.y();
            f7.v(this.host.a_4.E().r(configValue ^ true), bundle, true);
            if (!this.host.a_4.g_3.t((String)null, c3.U) && keepSessionStart) {
                final int markerSeed = StringCodec.seed();
                bundle.putLong(StringCodec.decode(25, 3, markerSeed * 5 % markerSeed != 0 ? StringCodec.decrypt(64, 120, "") : ""), 1L);
            }
            if (true ^ this.host.a_4.g_3.t((String)null, c3.U) || !keepSessionStart) {
                final q6 events = this.host.a_4.y();
                final int firstSeed = StringCodec.seed();
                final String firstText = StringCodec.decode(96, 1, firstSeed * 3 % firstSeed == 0 ? "" : StringCodec.unmask("", 89));
                final int secondSeed = StringCodec.seed();
                events.F(firstText, StringCodec.decode(106, 3, secondSeed * 5 % secondSeed != 0 ? StringCodec.decrypt(3, 99, "") : ""), bundle);
            }
            this.lastEventTime = currentTime;
            this.timer.c();
            this.timer.b(3600000L);
            return true;
        }
        final m3 infoLog = this.host.a_4.q().n;
        final int seed = StringCodec.seed();
        infoLog.b(StringCodec.decode(101, 3, seed * 2 % seed != 0 ? StringCodec.unmask("", 85) : ""), n);
        return false;
    }
}
