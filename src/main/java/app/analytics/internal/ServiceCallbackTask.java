/*
 * Runnable built by AppMeasurementDynamiteService to fetch events for an app id and origin. On the
 * service's dispatcher it resumes the executor, ensures the client is active and builds request
 * info. It then enqueues a FetchEventsTask2 that carries the BundleCallback along with that
 * metadata.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.BundleCallback;

public final class ServiceCallbackTask implements Runnable {
    public final BundleCallback callback;
    public final String appId;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public ServiceCallbackTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback callback, String str, String str2) {
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
        this.appId = str;
        this.origin = str2;
    }

    @Override
    public final void run() {
        RemoteServiceClient client = this.service.a.getDispatcher();
        BundleCallback bundleCallback = this.callback;
        String str = this.appId;
        String str2 = this.origin;
        client.resumeExecutor();
        client.ensureActive();

        AppMetadata3 metadata = client.buildRequestInfo(false);
        client.enqueueTask(new FetchEventsTask2(client, str, str2, metadata, bundleCallback));
    }
}
