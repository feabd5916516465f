/*
 * Reads a CollectForDebugParcelable from a safe parcel. Id 1 is read as a boolean, ids 2 and 3 as
 * longs, and other ids are skipped; absent fields default to false and 0.
 */
package clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CollectForDebugCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new CollectForDebugParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        long uptimeMillis = 0;
        long timestampMillis = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // For id 3 the chain runs through not 1, not 2, equal to 3, so the long lands in
            // uptimeMillis; id 2 fills timestampMillis.
            if (fieldId != 1) {
                if (fieldId == 2) {
                    timestampMillis = SafeParcelReader.readLong(parcel, readHeader);
                } else if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    uptimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                }
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes uptime before timestamp, the reverse of their ids, so swapping
        // these arguments would mix up the two times.
        return new CollectForDebugParcelable(enabled, uptimeMillis, timestampMillis);
    }
}
