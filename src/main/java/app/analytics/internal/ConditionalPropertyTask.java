/*
 * Builds a conditional user property from a Bundle and queues it on the host app's dispatcher,
 * running as a Runnable. run first prepares the host, insists on a non-null bundle and one
 * required non-empty string, and stops with an info log when measurement is not active. It then
 * builds the user attribute, converts the bundle's event fields into an EventParcel, and passes
 * the assembled ConditionalUserProperty to the dispatcher.
 */
package app.analytics.internal;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class ConditionalPropertyTask implements Runnable {
    public final MeasurementManager host;
    public final Bundle extras;

    public ConditionalPropertyTask(MeasurementManager propertyHost, Bundle bundle) {
        this.host = propertyHost;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // Host preparation happens before the bundle is checked, so it runs even when the checks
        // below throw.
        this.host.resumeExecutor();
        this.host.ensureActive();
        // A null bundle throws NullPointerException, and a missing or empty required string throws
        // IllegalArgumentException. Neither is caught here, unlike the createEvent failure below.
        Bundle bundle = Preconditions.checkNotNull(this.extras);
        int seed = StringDecoder.seed();
        Preconditions.checkNotEmpty(bundle.getString(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeShifted("", 81, 49) : "", 2)));
        // When measurement is inactive, the property is dropped for this run after the log.
        if (!this.host.app.isMeasurementActive()) {
            ComponentLogger logger = this.host.app.getLogger().infoLogger;
            int logSeed = StringDecoder.seed();
            logger.logInfo(StringDecoder.decode(logSeed * 3 % logSeed != 0 ? StringDecoder.decodeMixed(32, 122, "") : "", 2));
            return;
        }
        // The flag changes only the attribute's last constructor argument: an empty string when
        // on, null when off. The attribute's long value starts at 0 in both cases.
        boolean flagEnabled = this.host.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnR);
        String str = "";
        int attributeSeed = StringDecoder.seed();
        UserAttributeParcel userAttributeParcel = flagEnabled
                ? new UserAttributeParcel(bundle.getString(StringDecoder.decode(attributeSeed * 4 % attributeSeed != 0 ? StringDecoder.decode("", 45) : str, 3)), 0L, null, "")
                : new UserAttributeParcel(bundle.getString(StringDecoder.decode(attributeSeed * 4 % attributeSeed != 0 ? StringDecoder.decodeRotated("", 5) : str, 3)), 0L, null, null);
        EventParcel eventParcel;
        try {
            int key;
            // The trailing true and false are fixed arguments. An IllegalArgumentException from
            // createEvent ends the run silently, so nothing is queued.
            eventParcel = this.host.app.getUtils().createEvent(
                    bundle.getString(StringDecoder.decode((key = StringDecoder.seed()) * 2 % key == 0 ? "" : StringDecoder.decodeMixed(103, 55, ""), 5)),
                    bundle.getString(StringDecoder.decode((key = StringDecoder.seed()) * 2 % key != 0 ? StringDecoder.decodeShifted("", 123, 45) : "", 2)),
                    bundle.getBundle(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decodeMixed(61, 15, "") : "", 5)),
                    bundle.getString(StringDecoder.decode((key = StringDecoder.seed()) * 3 % key == 0 ? "" : StringDecoder.decode("", 110), 5)),
                    bundle.getLong(StringDecoder.decode((key = StringDecoder.seed()) * 3 % key != 0 ? StringDecoder.decodeReversed(85, "") : "", 5)),
                    true, false);
        } catch (IllegalArgumentException e) {
            return;
        }
        int key;
        // Arguments use the same positional order that the parcel creator reads. The two null
        // slots leave those event parcels unset, and the built event goes in the last slot.
        ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(
                bundle.getString(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decodeRotated("", 109) : "", 2)),
                bundle.getString(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decodeInterleaved("", 91, 76) : "", 4)),
                userAttributeParcel,
                bundle.getLong(StringDecoder.decode((key = StringDecoder.seed()) * 3 % key != 0 ? StringDecoder.decodeOffset(27, 55, "") : "", 4)),
                bundle.getBoolean(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key == 0 ? "" : StringDecoder.decodeRotated("", 122), 4)),
                bundle.getString(StringDecoder.decode((key = StringDecoder.seed()) * 4 % key != 0 ? StringDecoder.decode("", 2) : "", 4)),
                null,
                bundle.getLong(StringDecoder.decode((key = StringDecoder.seed()) * 3 % key == 0 ? "" : StringDecoder.decodeXored("", 64, 107), 4)),
                null,
                bundle.getLong(StringDecoder.decode((key = StringDecoder.seed()) * 3 % key != 0 ? StringDecoder.decodeOffset(46, 17, "") : "", 4)),
                eventParcel);
        // Queuing happens only after every field is built, so any failure above leaves the
        // dispatcher untouched.
        this.host.app.getDispatcher().queueUserProperty(conditionalUserProperty);
    }
}
