package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link AddressParcel} from its safe parcel. */
public final class AddressParcelCreator implements Parcelable.Creator<AddressParcel> {
    @Override
    public final AddressParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String[] addressLines = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    addressLines = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AddressParcel(type, addressLines);
    }

    @Override
    public final AddressParcel[] newArray(int size) {
        return new AddressParcel[size];
    }
}
