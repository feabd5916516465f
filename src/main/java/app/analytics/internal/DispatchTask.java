/*
 * Runnable that replays one event against the owning service's app context: it first runs the
 * version-file check and then applies the update using the stored event and name.
 */
package app.analytics.internal;

public final class DispatchTask implements Runnable {
    public final String name;
    public final MeasurementService owner;
    public final EventParcel event;

    public DispatchTask(MeasurementService service, EventParcel event, String name) {
        this.owner = service;
        this.event = event;
        this.name = name;
    }

    @Override
    public final void run() {
        this.owner.appContext.checkVersionFile();
        this.owner.appContext.updateApp(this.event, this.name);
    }
}
