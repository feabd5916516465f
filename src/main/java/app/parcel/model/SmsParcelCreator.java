package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SmsParcel2} from its safe parcel. */
public final class SmsParcelCreator implements Parcelable.Creator<SmsParcel2> {
    @Override
    public final SmsParcel2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SmsParcel2(message, phoneNumber);
    }

    @Override
    public final SmsParcel2[] newArray(int size) {
        return new SmsParcel2[size];
    }
}
