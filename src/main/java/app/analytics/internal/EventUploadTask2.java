/*
 * Handles or clears one conditional user property, like the deferred variant, but looks up the app
 * record from the property's origin instead of receiving it. When no record exists for that
 * origin, the task does nothing.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class EventUploadTask2 implements Runnable {
    public final ConditionalUserProperty task;
    public final MeasurementService owner;

    public EventUploadTask2(MeasurementService owner, ConditionalUserProperty conditionalUserProperty) {
        this.owner = owner;
        this.task = conditionalUserProperty;
    }

    @Override
    public final void run() {
        this.owner.appContext.checkVersionFile();

        if (this.task.value.getValue() == null) {
            AnalyticsService service = this.owner.appContext;
            ConditionalUserProperty property = this.task;
            if (service == null) {
                throw null;
            }

            // checkNotNull throws when the property has no origin, so such a property ends the
            // task with an exception before any lookup.
            AppMetadata3 metadata = service.getAppRecord(Preconditions.checkNotNull(property.origin));

            // A missing record is ignored silently; nothing is logged.
            if (metadata != null) {
                service.clearConditionalProperty(property, metadata);
            }
        } else {
            AnalyticsService service = this.owner.appContext;
            ConditionalUserProperty property = this.task;
            if (service == null) {
                throw null;
            }

            AppMetadata3 metadata = service.getAppRecord(Preconditions.checkNotNull(property.origin));

            if (metadata != null) {
                service.handleConditionalProperty(property, metadata);
            }
        }
    }
}
