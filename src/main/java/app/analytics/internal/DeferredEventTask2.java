/*
 * Applies or clears one conditional user property for a given app record on the owner's
 * appContext. A null property value means clear, and any other value means handle.
 */
package app.analytics.internal;

public final class DeferredEventTask2 implements Runnable {
    public final ConditionalUserProperty target;
    public final AppMetadata3 event;
    public final MeasurementService owner;

    public DeferredEventTask2(MeasurementService owner, ConditionalUserProperty conditionalUserProperty, AppMetadata3 metadata) {
        this.owner = owner;
        this.target = conditionalUserProperty;
        this.event = metadata;
    }

    @Override
    public final void run() {
        // Runs on every execution, before either branch touches the property.
        this.owner.appContext.checkVersionFile();

        if (this.target.value.getValue() == null) {
            this.owner.appContext.clearConditionalProperty(this.target, this.event);
        } else {
            this.owner.appContext.handleConditionalProperty(this.target, this.event);
        }
    }
}
