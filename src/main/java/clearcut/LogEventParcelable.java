/*
 * Parcelable form of one log event. The first constructor builds an event locally and keeps
 * RecordMessage metadata and a payload source, neither of which is written. The second constructor
 * is marked as the safe-parcel constructor; it takes only the parceled fields (ids 2 to 9, with id
 * 1 reserved) and sets the local ones to null. writeToParcel emits ids 2 to 9, while equals,
 * hashCode and toString also cover the local-only fields.
 */
package clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

import app.client.api.BaseProxy;
import app.proto.wire.PlayLoggerContext;
import app.proto.wire.RecordMessage;

import unnamed.StringDecoder;

/**
 * Id 1 is reserved, so it must not be reused for a new field.
 */
@SafeParcelable.Class(creator = "LogEventParcelableCreator") @SafeParcelable.Reserved({1})
public final class LogEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LogEventParcelable> CREATOR = new LogEventParcelableCreator();
    @SafeParcelable.Field(id = 2)
    public PlayLoggerContext logEvent;
    @SafeParcelable.Field(id = 3)
    public byte[] payload;
    @SafeParcelable.Field(id = 4)
    public int[] experimentIds;
    @SafeParcelable.Field(id = 5)
    public String[] tags;
    // Local only, like the two sources below: it has no Field annotation and no write, and only
    // the first constructor can give it a value.
    public final RecordMessage eventMetadata;
    public final ClearcutLogger.PayloadSource payloadSource;
    // Both constructors set this to null.
    public final ClearcutLogger.PayloadSource secondaryPayloadSource;
    @SafeParcelable.Field(id = 6)
    public int[] eventCodes;
    @SafeParcelable.Field(id = 7)
    public byte[][] payloads;
    // The annotation declares true as the default for a parcel that lacks id 8.
    @SafeParcelable.Field(defaultValue = "true", id = 8)
    public boolean shouldStore;
    @SafeParcelable.Field(id = 9)
    public BaseProxy[] extensions;

    // The fourth and fifth arguments go to eventCodes and experimentIds, and the last becomes
    // shouldStore. payload is never assigned here, so it stays null. flush passes null for both
    // arrays and the builder's isOverride as the last argument.
    public LogEventParcelable(PlayLoggerContext logEvent, RecordMessage eventMetadata, ClearcutLogger.PayloadSource source, int[] eventCodes, int[] eventCodes_copy, boolean isDebug) {
        this.logEvent = logEvent;
        this.eventMetadata = eventMetadata;
        this.payloadSource = source;
        this.eventCodes = eventCodes;
        this.experimentIds = eventCodes_copy;
        this.tags = null;
        this.secondaryPayloadSource = null;
        this.payloads = null;
        this.extensions = null;
        this.shouldStore = isDebug;
    }

    // Used when reading from a parcel; the three local-only fields are set to null here.
    @SafeParcelable.Constructor
    public LogEventParcelable(@SafeParcelable.Param(id = 2) PlayLoggerContext logEvent, @SafeParcelable.Param(id = 3) byte[] payload, @SafeParcelable.Param(id = 4) int[] experimentIds, @SafeParcelable.Param(id = 5) String[] tags, @SafeParcelable.Param(id = 6) int[] eventCodes, @SafeParcelable.Param(id = 7) byte[][] payloads, @SafeParcelable.Param(id = 8) boolean shouldStore, @SafeParcelable.Param(id = 9) BaseProxy[] extensions) {
        this.logEvent = logEvent;
        this.payload = payload;
        this.experimentIds = experimentIds;
        this.tags = tags;
        this.eventMetadata = null;
        this.payloadSource = null;
        this.secondaryPayloadSource = null;
        this.eventCodes = eventCodes;
        this.payloads = payloads;
        this.extensions = extensions;
        this.shouldStore = shouldStore;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LogEventParcelable) {
            LogEventParcelable logEventParcelable = (LogEventParcelable) object;
            // Arrays are compared by content, and payloads deeply. Because the local-only fields
            // are compared too, an instance with non-null eventMetadata never equals its own
            // parcel round-trip copy.
            if (Objects.equal(this.logEvent, logEventParcelable.logEvent) && Arrays.equals(this.payload, logEventParcelable.payload) && Arrays.equals(this.experimentIds, logEventParcelable.experimentIds) && Arrays.equals(this.tags, logEventParcelable.tags) && Objects.equal(this.eventMetadata, logEventParcelable.eventMetadata) && Objects.equal(this.payloadSource, logEventParcelable.payloadSource) && Objects.equal(this.secondaryPayloadSource, logEventParcelable.secondaryPayloadSource) && Arrays.equals(this.eventCodes, logEventParcelable.eventCodes) && Arrays.deepEquals(this.payloads, logEventParcelable.payloads) && Arrays.equals(this.extensions, logEventParcelable.extensions) && this.shouldStore == logEventParcelable.shouldStore) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same eleven values that equals compares.
        return Objects.hashCode(this.logEvent, this.payload, this.experimentIds, this.tags, this.eventMetadata, this.payloadSource, this.secondaryPayloadSource, this.eventCodes, this.payloads, this.extensions, Boolean.valueOf(this.shouldStore));
    }

    @Override
    public final String toString() {
        int counter;
        // Each label is a decoded piece followed by one field: logEvent, payload, experimentIds,
        // tags, eventMetadata, payloadSource, secondaryPayloadSource, eventCodes, payloads,
        // extensions, shouldStore.
        StringBuilder sb = new StringBuilder(StringDecoder.expand((counter = StringDecoder.counter()) * 4 % counter == 0 ? "" : StringDecoder.unpack(18, ""), 1));
        sb.append(this.logEvent);
        int counter1 = StringDecoder.counter();
        StringBuilder append = sb.append(StringDecoder.expand(counter1 * 3 % counter1 != 0 ? StringDecoder.expand("", 23) : "", 1));
        byte[] payloadBytes = this.payload;
        // The payload bytes are decoded with the platform default charset, and a null payload
        // prints as null.
        StringBuilder append2 = append.append(payloadBytes == null ? null : new String(payloadBytes));
        int counter2 = StringDecoder.counter();
        StringBuilder append3 = append2.append(StringDecoder.expand(counter2 * 5 % counter2 == 0 ? "" : StringDecoder.decode("", 79, 22), 2)).append(Arrays.toString(this.experimentIds));
        int counter3 = StringDecoder.counter();
        StringBuilder append4 = append3.append(StringDecoder.expand(counter3 * 5 % counter3 != 0 ? StringDecoder.restore(82, 75, "") : "", 2)).append(Arrays.toString(this.tags));
        int counter4 = StringDecoder.counter();
        StringBuilder append5 = append4.append(StringDecoder.expand(counter4 * 5 % counter4 != 0 ? StringDecoder.unscramble("", 66, 33) : "", 3)).append(this.eventMetadata);
        int counter5 = StringDecoder.counter();
        StringBuilder append6 = append5.append(StringDecoder.expand(counter5 * 3 % counter5 == 0 ? "" : StringDecoder.unscramble("", 7, 16), 6)).append(this.payloadSource);
        int counter6 = StringDecoder.counter();
        StringBuilder append7 = append6.append(StringDecoder.expand(counter6 * 2 % counter6 != 0 ? StringDecoder.restore(28, 16, "") : "", 1)).append(this.secondaryPayloadSource);
        int counter7 = StringDecoder.counter();
        StringBuilder append8 = append7.append(StringDecoder.expand(counter7 * 2 % counter7 == 0 ? "" : StringDecoder.recover("", 29), 4)).append(Arrays.toString(this.eventCodes));
        int counter8 = StringDecoder.counter();
        StringBuilder append9 = append8.append(StringDecoder.expand(counter8 * 4 % counter8 != 0 ? StringDecoder.expand("", 63) : "", 5)).append(Arrays.toString(this.payloads));
        int counter9 = StringDecoder.counter();
        StringBuilder append10 = append9.append(StringDecoder.expand(counter9 * 4 % counter9 != 0 ? StringDecoder.decrypt("", 117, 51) : "", 3)).append(Arrays.toString(this.extensions));
        int counter10 = StringDecoder.counter();
        return append10.append(StringDecoder.expand(counter10 * 5 % counter10 == 0 ? "" : StringDecoder.restore(73, 3, ""), 2)).append(this.shouldStore).append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null field is left out entirely instead of being
        // marked null, so a reader keeps its default for that id.
        SafeParcelWriter.writeParcelable(parcel, 2, this.logEvent, i, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.payload, false);
        SafeParcelWriter.writeIntArray(parcel, 4, this.experimentIds, false);
        SafeParcelWriter.writeStringArray(parcel, 5, this.tags, false);
        SafeParcelWriter.writeIntArray(parcel, 6, this.eventCodes, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, this.payloads, false);
        // shouldStore is always written, so the id 8 default matters only for parcels that lack
        // the field.
        SafeParcelWriter.writeBoolean(parcel, 8, this.shouldStore);
        // Each extension is written with the same flags as this object.
        SafeParcelWriter.writeTypedArray(parcel, 9, this.extensions, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
