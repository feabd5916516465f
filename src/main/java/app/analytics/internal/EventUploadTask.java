/*
 * Runnable that sends one event through the owner's bound remote measurement service. When no
 * service is bound it only logs; otherwise it uploads and then restarts the owner's idle timer.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;
import unnamed.StringDecoder;

public final class EventUploadTask implements Runnable {
    public final RemoteServiceClient owner;
    public final AppMetadata3 event;
    public final boolean fromEvent;
    public final UserAttributeParcel userProperty;

    public EventUploadTask(RemoteServiceClient owner, AppMetadata3 event, boolean fromEvent, UserAttributeParcel userProperty) {
        this.owner = owner;
        this.event = event;
        this.fromEvent = fromEvent;
        this.userProperty = userProperty;
    }

    @Override
    public final void run() {
        IAppMeasurementService service = this.owner.serviceClient;
        if (service == null) {
            ComponentLogger errorLogger = owner.app.getLogger().errorLogger;
            int seed = StringDecoder.rangeSeed();
            errorLogger.logInfo(StringDecoder.decodeRange(seed * 2 % seed == 0 ? "" : StringDecoder.decodeSwapped(6, 28, ""), 5, 50));
        } else {
            // The event is required only on the upload path; a null event throws
            // NullPointerException here, before anything is sent.
            Preconditions.checkNotNull(this.event);
            // When fromEvent is true the user property is withheld and null goes in its place.
            owner.uploadEvents(
                    service,
                    this.fromEvent ? null : this.userProperty,
                    this.event
            );
            // Reached only after uploadEvents returns; if the upload throws, the idle timer is not
            // reset.
            this.owner.resetIdleTimer();
        }
    }
}
