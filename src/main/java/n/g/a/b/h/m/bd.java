/*
 * Reads an mc back from a Parcel in SafeParcel form. createFromParcel() finds the object's end
 * from its header, then reads field headers until that end: id 1 is an int, ids 2 to 4 are
 * strings, and any other id is skipped. newArray() returns an mc array of the requested size.
 */
package n.g.a.b.h.m;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class bd implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                final int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            s = SafeParcelReader.createString(parcel, header);
                        }
                    }
                    else {
                        s2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    s3 = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                n = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped short of or past end, so a mismatched length in the parcel is
        // reported rather than ignored.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order: id 2 (s3), then id 3 (s2), then id 4 (s); a
        // field absent from the parcel stays 0 or null.
        final mc result = new mc(n, s3, s2, s);
        return result;
    }

    @Override
    public final Object[] newArray(final int n) {
        return new mc[n];
    }
}
