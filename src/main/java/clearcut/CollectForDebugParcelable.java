/*
 * Parcelable holding a debug-collection flag and two times. It is written with safe-parcel ids 1
 * to 3 and read back by CollectForDebugCreator. Equality, hashing and writing all use the same
 * three fields.
 */
package clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.StringDecoder;

@SafeParcelable.Class(creator = "CollectForDebugParcelableCreator")
public final class CollectForDebugParcelable extends AbstractSafeParcelable {
    /**
     * Parcel readers get instances through this creator, which maps each id back to its field.
     */
    public static final Parcelable.Creator<CollectForDebugParcelable> CREATOR = new CollectForDebugCreator();
    @SafeParcelable.Field(defaultValue = "false", id = 1)
    public final boolean enabled;
    /**
     * This field has id 3 though it is declared second; the ids, not the field order, fix the wire
     * layout.
     */
    @SafeParcelable.Field(id = 3)
    public final long uptimeMillis;
    @SafeParcelable.Field(id = 2)
    public final long timestampMillis;

    /**
     * Parameter order is enabled, uptime, timestamp, matching ids 1, 3, 2, and the creator calls
     * it in that order.
     */
    @SafeParcelable.Constructor
    public CollectForDebugParcelable(@SafeParcelable.Param(id = 1) boolean enabled,
                                     @SafeParcelable.Param(id = 3) long uptimeMillis,
                                     @SafeParcelable.Param(id = 2) long timestampMillis) {
        this.enabled = enabled;
        this.uptimeMillis = uptimeMillis;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CollectForDebugParcelable)) {
            return false;
        }
        CollectForDebugParcelable collectForDebugParcelable = (CollectForDebugParcelable) object;
        // Two instances are equal only when all three fields match.
        return this.enabled == collectForDebugParcelable.enabled && this.uptimeMillis == collectForDebugParcelable.uptimeMillis && this.timestampMillis == collectForDebugParcelable.timestampMillis;
    }

    @Override
    public final int hashCode() {
        // Boxes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hashCode(Boolean.valueOf(this.enabled), Long.valueOf(this.uptimeMillis), Long.valueOf(this.timestampMillis));
    }

    @Override
    public final String toString() {
        int divisor;
        // The text is built from decoded labels interleaved with enabled, uptimeMillis and
        // timestampMillis, in that order.
        StringBuilder sb = new StringBuilder(StringDecoder.unpack(2, (divisor = StringDecoder.divisor()) * 2 % divisor != 0 ? StringDecoder.unmask(27, 38, "") : ""));
        sb.append(this.enabled);
        int divisor2 = StringDecoder.divisor();
        StringBuilder append = sb.append(StringDecoder.unpack(3, divisor2 * 4 % divisor2 != 0 ? StringDecoder.reveal(6, 85, "") : "")).append(this.uptimeMillis);
        int divisor3 = StringDecoder.divisor();
        return append.append(StringDecoder.unpack(4, divisor3 * 2 % divisor3 != 0 ? StringDecoder.reveal(104, 7, "") : "")).append(this.timestampMillis).append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the size slot that finishObjectHeader fills, so every field
        // write must happen between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // Timestamp goes under id 2 and uptime under id 3, matching what the creator reads.
        SafeParcelWriter.writeLong(parcel, 2, this.timestampMillis);
        SafeParcelWriter.writeLong(parcel, 3, this.uptimeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
