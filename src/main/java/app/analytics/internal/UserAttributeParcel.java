/*
 * Parcelable user attribute with a name, timestamp, origin and separate long, double and string
 * value slots. The annotated constructor rebuilds it from parcel fields and moves a version-1
 * float into the double slot. The other constructors build version 2 from a record or a raw value,
 * setting at most one slot and rejecting unsupported types. getValue returns the first set slot,
 * and writeToParcel delegates to UserAttributeCreator.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.StringDecoder;

@SafeParcelable.Class(creator = "UserAttributeParcelCreator")
public final class UserAttributeParcel
extends AbstractSafeParcelable {
    @SafeParcelable.Field(id = 3)
    public final long timestamp;
    @SafeParcelable.Field(id = 8)
    public final Double doubleValue;
    @SafeParcelable.Field(id = 4)
    public final Long longValue;
    @SafeParcelable.Field(id = 7)
    public final String origin;
    @SafeParcelable.Field(id = 2)
    public final String name;
    @SafeParcelable.Field(id = 1)
    public final int version;
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeCreator();
    @SafeParcelable.Field(id = 6)
    public final String stringValue;

    @SafeParcelable.Constructor
    public UserAttributeParcel(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) long timestamp, @SafeParcelable.Param(id = 4) Long longValue, @SafeParcelable.Param(id = 5) Float floatValue, @SafeParcelable.Param(id = 6) String stringValue, @SafeParcelable.Param(id = 7) String origin, @SafeParcelable.Param(id = 8) Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 parcels carry the value as a float.
        if (version == 1) {
            // For example, version 1 with floatValue 1.5f stores doubleValue 1.5 and ignores
            // parameter 8; a null float stores null.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Copies the record's name, timestamp, value and origin; the same name and value-type checks
     * apply.
     */
    public UserAttributeParcel(UserPropertyRecord record) {
        this(record.name, record.timestamp, record.value, record.origin);
    }

    /**
     * Throws IllegalArgumentException for any value that is not null, Long, String or Double, so
     * an Integer or Float is rejected, not widened.
     */
    public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        // Throws if the name is null or empty.
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long)value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double)value;
            this.stringValue = null;
        } else {
            int seed = StringDecoder.offsetSeed();
            throw new IllegalArgumentException(StringDecoder.decodeWithOffset(3, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithKey(78, "")));
        }
    }

    /**
     * Checks long, then double, then string. If more than one slot is set, which the parcel
     * constructor allows, the long wins.
     */
    public final Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.write(this, parcel, flags);
    }
}
