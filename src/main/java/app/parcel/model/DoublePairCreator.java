/*
 * Rebuilds a GeoPointParcel from a safe-parcel. It reads the object header to find the end
 * position, then loops over field headers, taking field 1 as latitude and field 2 as longitude and
 * skipping any other id.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay 0.0, and a repeated id keeps the last value read.
        double latitude = 0.0D;
        double longitude = 0.0D;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                latitude = SafeParcelReader.readDouble(parcel, header);
                break;
            case 2:
                longitude = SafeParcelReader.readDouble(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeoPointParcel(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeoPointParcel[size];
    }
}
