/*
 * Deferred job that, when run, initializes the service with the given app metadata and only then
 * starts it for that metadata's user.
 */
package app.analytics.internal;

public final class ServiceRunnable implements Runnable {
    public final MeasurementService2 service;
    public final AppMetadata2 job;

    public ServiceRunnable(MeasurementService2 service, AppMetadata2 job) {
        this.service = service;
        this.job = job;
    }

    @Override
    public final void run() {
        MeasurementService2.initialize(service, job);
        service.start(job.user);
    }
}
