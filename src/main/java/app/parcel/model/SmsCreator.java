package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SmsParcel} from its safe parcel. */
public final class SmsCreator implements Parcelable.Creator<SmsParcel> {
    @Override
    public final SmsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String address = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    address = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SmsParcel(address, message);
    }

    @Override
    public final SmsParcel[] newArray(int size) {
        return new SmsParcel[size];
    }
}
