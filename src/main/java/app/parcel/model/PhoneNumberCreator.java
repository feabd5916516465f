package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PhoneNumber} from its safe parcel. */
public final class PhoneNumberCreator implements Parcelable.Creator<PhoneNumber> {
    @Override
    public final PhoneNumber createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneNumber(type, number);
    }

    @Override
    public final PhoneNumber[] newArray(int size) {
        return new PhoneNumber[size];
    }
}
