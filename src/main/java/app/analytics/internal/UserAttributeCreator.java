/*
 * Converts UserAttributeParcel objects to and from the SafeParcel layout with field ids 1 to 8:
 * version, name, timestamp, long value, float value, string value, origin and double value. write
 * emits a header, each field, then patches the header with the total length; createFromParcel
 * reads tagged fields in any order until that end is reached, so absent fields keep defaults of 0
 * or null. Ids not listed are skipped, so unknown fields in the data do not stop the read.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserAttributeCreator implements Parcelable.Creator {
    /**
     * Null object fields are omitted from the parcel because each writer is called with writeNull
     * set to false.
     */
    public static void write(UserAttributeParcel attribute, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, attribute.version);
        SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.longValue, false);
        // Field 5 is always written as null and so omitted; a round trip therefore always reads
        // back a null float.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttributeParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object, which bounds the read loop below.
        int length = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        long timestamp = 0;
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < length) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, length);
        return new UserAttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }
}
