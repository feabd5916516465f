package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The fields of a driver license, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "DriverLicenseTypeCreator")
@SafeParcelable.Reserved(1)
public final class DriverLicenseType extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DriverLicenseType> CREATOR = new DriverLicenseTypeCreator();

    @SafeParcelable.Field(id = 2)
    public String documentType;
    @SafeParcelable.Field(id = 3)
    public String firstName;
    @SafeParcelable.Field(id = 4)
    public String middleName;
    @SafeParcelable.Field(id = 5)
    public String lastName;
    @SafeParcelable.Field(id = 6)
    public String gender;
    @SafeParcelable.Field(id = 7)
    public String addressStreet;
    @SafeParcelable.Field(id = 8)
    public String addressCity;
    @SafeParcelable.Field(id = 9)
    public String addressState;
    @SafeParcelable.Field(id = 10)
    public String addressZip;
    @SafeParcelable.Field(id = 11)
    public String licenseNumber;
    @SafeParcelable.Field(id = 12)
    public String issueDate;
    @SafeParcelable.Field(id = 13)
    public String expiryDate;
    @SafeParcelable.Field(id = 14)
    public String birthDate;
    @SafeParcelable.Field(id = 15)
    public String issuingCountry;

    @SafeParcelable.Constructor
    public DriverLicenseType(@SafeParcelable.Param(id = 2) String documentType,
                             @SafeParcelable.Param(id = 3) String firstName,
                             @SafeParcelable.Param(id = 4) String middleName,
                             @SafeParcelable.Param(id = 5) String lastName,
                             @SafeParcelable.Param(id = 6) String gender,
                             @SafeParcelable.Param(id = 7) String addressStreet,
                             @SafeParcelable.Param(id = 8) String addressCity,
                             @SafeParcelable.Param(id = 9) String addressState,
                             @SafeParcelable.Param(id = 10) String addressZip,
                             @SafeParcelable.Param(id = 11) String licenseNumber,
                             @SafeParcelable.Param(id = 12) String issueDate,
                             @SafeParcelable.Param(id = 13) String expiryDate,
                             @SafeParcelable.Param(id = 14) String birthDate,
                             @SafeParcelable.Param(id = 15) String issuingCountry) {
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
        SafeParcelWriter.writeString(parcel, 2, this.documentType, false);
        SafeParcelWriter.writeString(parcel, 3, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 4, this.middleName, false);
        SafeParcelWriter.writeString(parcel, 5, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 6, this.gender, false);
        SafeParcelWriter.writeString(parcel, 7, this.addressStreet, false);
        SafeParcelWriter.writeString(parcel, 8, this.addressCity, false);
        SafeParcelWriter.writeString(parcel, 9, this.addressState, false);
        SafeParcelWriter.writeString(parcel, 10, this.addressZip, false);
        SafeParcelWriter.writeString(parcel, 11, this.licenseNumber, false);
        SafeParcelWriter.writeString(parcel, 12, this.issueDate, false);
        SafeParcelWriter.writeString(parcel, 13, this.expiryDate, false);
        SafeParcelWriter.writeString(parcel, 14, this.birthDate, false);
        SafeParcelWriter.writeString(parcel, 15, this.issuingCountry, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
