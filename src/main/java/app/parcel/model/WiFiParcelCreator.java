package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link WifiCredentials} from its safe parcel. */
public final class WiFiParcelCreator implements Parcelable.Creator<WifiCredentials> {
    @Override
    public final WifiCredentials createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null;
        String password = null;
        int encryptionType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    ssid = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    encryptionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WifiCredentials(ssid, password, encryptionType);
    }

    @Override
    public final WifiCredentials[] newArray(int size) {
        return new WifiCredentials[size];
    }
}
