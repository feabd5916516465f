/*
 * Runnable that, when run, passes its callback, EventParcel and event name unchanged to
 * dispatchRequest on the service's dispatcher. The dispatcher is looked up at run time rather than
 * at construction.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.BundleCallback;

public final class ServiceCallbackTask3 implements java.lang.Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;
    public final EventParcel resultCallback;
    public final java.lang.String eventName;

    /**
     * Only stores the arguments; nothing is dispatched until run.
     */
    public ServiceCallbackTask3(AppMeasurementDynamiteService service, BundleCallback callback,
                              EventParcel resultCallback, java.lang.String eventName) {
        this.service = service;
        this.callback = callback;
        this.resultCallback = resultCallback;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        this.service.a.getDispatcher().dispatchRequest(
                this.callback, this.resultCallback, this.eventName);
    }
}
