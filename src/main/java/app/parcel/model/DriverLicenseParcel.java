package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The fields of a driver license, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "DriverLicenseParcelCreator")
public final class DriverLicenseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DriverLicenseParcel> CREATOR = new DriverLicenseParcelCreator();

    @SafeParcelable.Field(id = 1, getter = "getDocumentType")
    public final String documentType;
    @SafeParcelable.Field(id = 2, getter = "getFirstName")
    public final String firstName;
    @SafeParcelable.Field(id = 3, getter = "getMiddleName")
    public final String middleName;
    @SafeParcelable.Field(id = 4, getter = "getLastName")
    public final String lastName;
    @SafeParcelable.Field(id = 5, getter = "getGender")
    public final String gender;
    @SafeParcelable.Field(id = 6, getter = "getAddressStreet")
    public final String addressStreet;
    @SafeParcelable.Field(id = 7, getter = "getAddressCity")
    public final String addressCity;
    @SafeParcelable.Field(id = 8, getter = "getAddressState")
    public final String addressState;
    @SafeParcelable.Field(id = 9, getter = "getAddressZip")
    public final String addressZip;
    @SafeParcelable.Field(id = 10, getter = "getLicenseNumber")
    public final String licenseNumber;
    @SafeParcelable.Field(id = 11, getter = "getIssueDate")
    public final String issueDate;
    @SafeParcelable.Field(id = 12, getter = "getExpiryDate")
    public final String expiryDate;
    @SafeParcelable.Field(id = 13, getter = "getBirthDate")
    public final String birthDate;
    @SafeParcelable.Field(id = 14, getter = "getIssuingCountry")
    public final String issuingCountry;

    @SafeParcelable.Constructor
    public DriverLicenseParcel(@SafeParcelable.Param(id = 1) String documentType,
                               @SafeParcelable.Param(id = 2) String firstName,
                               @SafeParcelable.Param(id = 3) String middleName,
                               @SafeParcelable.Param(id = 4) String lastName,
                               @SafeParcelable.Param(id = 5) String gender,
                               @SafeParcelable.Param(id = 6) String addressStreet,
                               @SafeParcelable.Param(id = 7) String addressCity,
                               @SafeParcelable.Param(id = 8) String addressState,
                               @SafeParcelable.Param(id = 9) String addressZip,
                               @SafeParcelable.Param(id = 10) String licenseNumber,
                               @SafeParcelable.Param(id = 11) String issueDate,
                               @SafeParcelable.Param(id = 12) String expiryDate,
                               @SafeParcelable.Param(id = 13) String birthDate,
                               @SafeParcelable.Param(id = 14) String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.documentType, false);
        SafeParcelWriter.writeString(parcel, 2, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 3, this.middleName, false);
        SafeParcelWriter.writeString(parcel, 4, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 5, this.gender, false);
        SafeParcelWriter.writeString(parcel, 6, this.addressStreet, false);
        SafeParcelWriter.writeString(parcel, 7, this.addressCity, false);
        SafeParcelWriter.writeString(parcel, 8, this.addressState, false);
        SafeParcelWriter.writeString(parcel, 9, this.addressZip, false);
        SafeParcelWriter.writeString(parcel, 10, this.licenseNumber, false);
        SafeParcelWriter.writeString(parcel, 11, this.issueDate, false);
        SafeParcelWriter.writeString(parcel, 12, this.expiryDate, false);
        SafeParcelWriter.writeString(parcel, 13, this.birthDate, false);
        SafeParcelWriter.writeString(parcel, 14, this.issuingCountry, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
