package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link DriverLicenseParcel} from its safe parcel. */
public final class DriverLicenseParcelCreator implements Parcelable.Creator<DriverLicenseParcel> {
    @Override
    public final DriverLicenseParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String documentType = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String addressStreet = null;
        String addressCity = null;
        String addressState = null;
        String addressZip = null;
        String licenseNumber = null;
        String issueDate = null;
        String expiryDate = null;
        String birthDate = null;
        String issuingCountry = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    documentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    middleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    gender = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    addressStreet = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    addressCity = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    addressState = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    addressZip = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    licenseNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    issueDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    expiryDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    birthDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    issuingCountry = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }

    @Override
    public final DriverLicenseParcel[] newArray(int size) {
        return new DriverLicenseParcel[size];
    }
}
