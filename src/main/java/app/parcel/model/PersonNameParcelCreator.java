package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PersonName} from its safe parcel. */
public final class PersonNameParcelCreator implements Parcelable.Creator<PersonName> {
    @Override
    public final PersonName createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String namePrefix = null;
        String givenName = null;
        String middleName = null;
        String familyName = null;
        String nameSuffix = null;
        String nickname = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    namePrefix = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    middleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    nameSuffix = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    nickname = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PersonName(namePrefix, givenName, middleName, familyName, nameSuffix, nickname, displayName);
    }

    @Override
    public final PersonName[] newArray(int size) {
        return new PersonName[size];
    }
}
