package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link Address} from its safe parcel. */
public final class AddressCreator implements Parcelable.Creator<Address> {
    @Override
    public final Address createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int locale = 0;
        String[] addressLines = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    locale = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    addressLines = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Address(locale, addressLines);
    }

    @Override
    public final Address[] newArray(int size) {
        return new Address[size];
    }
}
