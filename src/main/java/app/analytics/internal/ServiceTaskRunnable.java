/*
 * Requests the app instance id from a worker thread. It takes the RemoteServiceClient from the
 * service's dispatcher, builds request metadata and queues an AppInstanceIdSyncTask that carries
 * the callback.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.analytics.remote.BundleCallback;

public final class ServiceTaskRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;

    public ServiceTaskRunnable(AppMeasurementDynamiteService service, BundleCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RemoteServiceClient client = this.service.a.getDispatcher();
        BundleCallback callback = this.callback;
        client.resumeExecutor();
        client.ensureInitialized();
        // The executor is resumed and initialization is checked before the metadata is built; the
        // task is only queued here, not run.
        AppMetadata3 metadata = client.buildRequestInfo(false);
        client.enqueueTask(new AppInstanceIdSyncTask(client, metadata, callback));
    }
}
