/*
 * Runnable that calls U on the service's a.z(), passing the stored callback and a.f(); both values
 * are read when run executes, not at construction.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.ac;

public final class ServiceCallbackTask2 implements Runnable {

	public final AppMeasurementDynamiteService service;
    public final ac callback;


    public ServiceCallbackTask2(final AppMeasurementDynamiteService service, final ac callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public final void run() {
        this.service.a.z().U(this.callback, this.service.a.f());
	}
}
