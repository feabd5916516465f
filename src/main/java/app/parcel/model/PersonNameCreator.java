package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PersonName2} from its safe parcel. */
public final class PersonNameCreator implements Parcelable.Creator<PersonName2> {
    @Override
    public final PersonName2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    formattedName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    pronunciation = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    prefix = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    middle = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    last = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    suffix = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PersonName2(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }

    @Override
    public final PersonName2[] newArray(int size) {
        return new PersonName2[size];
    }
}
