/*
 * Runnable that, when run, takes the service's dispatcher and queues a FetchEventsTask. The task
 * carries the origin, name, flag and callback captured at construction, together with freshly
 * built request info.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.BundleCallback;

public final class GetUserPropertiesTask implements java.lang.Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;
    public final java.lang.String origin;
    public final java.lang.String name;
    public final boolean flag;

    @Override
    public final void run() {
        RemoteServiceClient client = this.service.a.getDispatcher();
        BundleCallback callback = this.callback;
        java.lang.String origin = this.origin;
        java.lang.String name = this.name;
        boolean second = this.flag;
        // Request info is built only after resumeExecutor and ensureInitialized have both
        // returned.
        client.resumeExecutor();
        client.ensureInitialized();
        AppMetadata3 buildRequestInfo = client.buildRequestInfo(false);
        // run only enqueues the task and returns; it does not wait for or see the task's result.
        client.enqueueTask(new FetchEventsTask(client,
                origin, name, buildRequestInfo, second, callback));
    }

    public GetUserPropertiesTask(AppMeasurementDynamiteService service, BundleCallback callback,
                               java.lang.String origin, java.lang.String name, boolean second) {
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
        this.flag = second;
    }
}
