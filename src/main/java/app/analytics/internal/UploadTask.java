/*
 * Runnable that applies one user-attribute change. After checking the app context's version file,
 * it deletes the user property for the given metadata when the value is null and sets it
 * otherwise.
 */
package app.analytics.internal;

public final class UploadTask implements Runnable {
    public final MeasurementService owner;
    public final UserAttributeParcel event;
    public final AppMetadata3 metadata;

    public UploadTask(MeasurementService owner, UserAttributeParcel event, AppMetadata3 metadata) {
        this.owner = owner;
        this.event = event;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        owner.appContext.checkVersionFile();
        // Null acts as the deletion signal, so this path never stores a null value as a property.
        if (event.getValue() == null) {
            owner.appContext.deleteUserProperty(event, metadata);
        } else {
            owner.appContext.setUserProperty(event, metadata);
        }
    }
}
