/*
 * Names the data fields a scanned identity document can carry, from names and dates to numbers,
 * addresses and the machine-readable zone.
 */
package app.scan.result.field;

public enum FieldType {
    AdditionalAddressInformation,
    AdditionalNameInformation,
    AdditionalOptionalAddressInformation,
    AdditionalPersonalIdNumber,
    Address,
    ClassEffectiveDate,
    ClassExpiryDate,
    Conditions,
    DateOfBirth,
    DateOfExpiry,
    DateOfIssue,
    DocumentAdditionalNumber,
    DocumentOptionalAdditionalNumber,
    DocumentNumber,
    Employer,
    Endorsements,
    FathersName,
    FirstName,
    FullName,
    IssuingAuthority,
    LastName,
    LicenceType,
    LocalizedName,
    MaritalStatus,
    MothersName,
    Mrz,
    Nationality,
    PersonalIdNumber,
    PlaceOfBirth,
    Profession,
    Race,
    Religion,
    ResidentialStatus,
    Restrictions,
    Sex,
    VehicleClass,
    /**
     * The constants are mostly alphabetical, but BloodType and Sponsor come last; ordinal()
     * follows declaration order, so inserting a constant shifts the ordinals after it.
     */
    BloodType,
    Sponsor
}
