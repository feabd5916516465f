package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link EmailAddress} from its safe parcel. */
public final class EmailAddressCreator implements Parcelable.Creator<EmailAddress> {
    @Override
    public final EmailAddress createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String address = null;
        String subject = null;
        String body = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    address = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    subject = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    body = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmailAddress(type, address, subject, body);
    }

    @Override
    public final EmailAddress[] newArray(int size) {
        return new EmailAddress[size];
    }
}
