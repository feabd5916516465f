package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link Phone} from its safe parcel. */
public final class PhoneCreator implements Parcelable.Creator<Phone> {
    @Override
    public final Phone createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    number = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Phone(type, number);
    }

    @Override
    public final Phone[] newArray(int size) {
        return new Phone[size];
    }
}
