/*
 * Rebuilds a SignInExtension from a safe-parcel by reading fields by id until the object's end
 * offset, then passing them to the constructor.
 */
package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtensionCreator  implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object ends, and that position
        // bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int type = 0;
        int version = 0;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected. Fields that never appear keep
                // their defaults, 0 or null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInExtension(version, type, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInExtension[size];
    }


}
