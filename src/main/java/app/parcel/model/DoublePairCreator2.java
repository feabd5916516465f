/*
 * Rebuilds a UrlBookmarkType from a Parcel in SafeParcel layout. The object header gives the end
 * position, and each field header is then read in turn. Fields 2 and 3 are read as doubles, any
 * other field is skipped, and both values go to the constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its value at 0.0. If a field id repeats, the last
        // value read is kept.
        double d = 0.0;
        double d2 = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    d = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    d2 = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UrlBookmarkType(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UrlBookmarkType[i];
    }
}
