/*
 * Passes an event (two strings, a Bundle and a long) to the listener and absorbs a RemoteException
 * from that call. On failure the exception goes out with a StringCodec message through the
 * service's a field, but only when that field is non-null; otherwise it is dropped silently.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.dc;
import app.analytics.internal.m3;
import app.analytics.internal.p4;
import unnamed.StringCodec;

public final class EventForwarder2 {

	public final AppMeasurementDynamiteService service;
    public final dc listener;
	
    public EventForwarder2(final AppMeasurementDynamiteService service, final dc listener) {
		super();
        this.service = service;
        this.listener = listener;
	}
	
	public final void forward(final String s, final String s2, final Bundle bundle, final long n) {
		try {
            this.listener.f(s, s2, bundle, n);
		}
		catch (RemoteException ex) {
			final p4 app = this.service.a;
			if (app != null) {
				final m3 errorLog = app.q().i;
				final int seed = StringCodec.mixSeed();
				errorLog.b(StringCodec.decipher(23, 3, seed * 3 % seed == 0 ? "" : StringCodec.decipher(62, 44, "")), ex);
			}
		}
	}
}
