/*
 * Runnable that calls checkVersionFile on the owner's app context and then passes the captured
 * event record to processUpload, on whatever thread runs it.
 */
package app.analytics.internal;

public final class DeferredDispatchTask implements Runnable {
    public final MeasurementService owner;
    public final AppMetadata3 event;

    public DeferredDispatchTask(MeasurementService measurementService, AppMetadata3 appMetadata3) {
        this.owner = measurementService;
        this.event = appMetadata3;
    }

    @Override
    public final void run() {
        this.owner.appContext.checkVersionFile();
        this.owner.appContext.processUpload(this.event);
    }
}
