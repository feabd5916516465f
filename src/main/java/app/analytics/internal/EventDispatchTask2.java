/*
 * Runnable that passes one event and its metadata through the owner's sanitizeEvent, calls
 * checkVersionFile on the app context, and then hands the sanitized event with the same metadata
 * to ingestEvent.
 */
package app.analytics.internal;

public final class EventDispatchTask2 implements Runnable {
    public final EventParcel event;
    public final AppMetadata3 params;
    public final MeasurementService owner;

    public EventDispatchTask2(MeasurementService measurementService, EventParcel eventParcel, AppMetadata3 appMetadata3) {
        this.owner = measurementService;
        this.event = eventParcel;
        this.params = appMetadata3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventParcel filteredEvent = this.owner.sanitizeEvent(this.event, this.params);
        this.owner.appContext.checkVersionFile();
        this.owner.appContext.ingestEvent(filteredEvent, this.params);
    }
}
