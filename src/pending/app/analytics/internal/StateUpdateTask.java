/*
 * Runnable that reads g() and f() from owner's a_4, writes value into its B field, then emits one
 * message when the earlier f() already equalled value and another when g() is unchanged or differs
 * from f(), and finally calls owner.A().
 */
package app.analytics.internal;

import app.analytics.internal.m3;
import app.analytics.internal.q6;
import unnamed.StringCodec;

public final class StateUpdateTask implements Runnable {
    
	public final q6 owner;
    public final boolean value;
	
	public StateUpdateTask(final q6 owner, final boolean value) {
		super();
        this.owner = owner;
        this.value = value;
	}
	
	@Override
	public final void run() {
		// Both reads happen before B is written, so the checks below compare results from before
		// and after the write.
		final boolean value = this.owner.a_4.g();
		final boolean value2 = this.owner.a_4.f();
		this.owner.a_4.B = this.value;
		if (value2 == this.value) {
            final m3 infoLog = this.owner.a_4.q().n;
            final int seed = StringCodec.nextSeed();
            infoLog.b(StringCodec.unscramble(seed * 5 % seed == 0 ? "" : StringCodec.unmask("", 77), 4, 32), this.value);
        }
		if (this.owner.a_4.g() == value || this.owner.a_4.g() != this.owner.a_4.f()) {
			final m3 stateLog = this.owner.a_4.q().k;
			final int seed = StringCodec.nextSeed();
			stateLog.c(StringCodec.unscramble(seed * 2 % seed == 0 ? "" : StringCodec.untangle("", 40, 11), 1, 18), this.value, value);
		}
		this.owner.A();
	}
}
