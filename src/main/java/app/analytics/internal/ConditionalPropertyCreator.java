/*
 * Rebuilds a ConditionalUserProperty from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to find the end position, then loops over field headers, storing each known field
 * id in a local and skipping unknown ids. Afterwards it checks that reading stopped exactly at
 * that end before calling the constructor. Absent fields keep their defaults: null for strings and
 * parcelables, 0 for longs, false for the boolean. newArray supplies typed arrays for Parcelable
 * array support.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        long j4 = 0L;
        long j3 = 0L;
        long j2 = 0L;
        String str = null;
        String str2 = null;
        UserAttributeParcel UserAttributeParcel2 = null;
        String str3 = null;
        EventParcel EventParcel5 = null;
        EventParcel EventParcel6 = null;
        EventParcel EventParcel7 = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    UserAttributeParcel2 = SafeParcelReader.createParcelable(parcel, readHeader, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    j4 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    EventParcel5 = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                case 9:
                    j3 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    EventParcel6 = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                case 11:
                    j2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    EventParcel7 = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 12, including 1, are skipped using their encoded length.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 2 through 12 in order, so a new field must be added both to
        // the switch and at the matching position here.
        return new ConditionalUserProperty(str, str2, UserAttributeParcel2, j4, z, str3, EventParcel5, j3, EventParcel6, j2, EventParcel7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConditionalUserProperty[i];
    }
}
