/*
 * On the service's app context, first calls checkVersionFile and then calls deleteByAppId with the
 * held metadata, in that order.
 */
package app.analytics.internal;

public final class ForwardEventTask implements Runnable {

    public final MeasurementService service;

    public final AppMetadata3 event;

    public ForwardEventTask(MeasurementService service, AppMetadata3 event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        this.service.appContext.checkVersionFile();
        this.service.appContext.deleteByAppId(this.event);
    }
}
