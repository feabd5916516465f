/*
 * Carries contact details across a Parcel. Field ids 2 to 8 are tagged through SafeParcelable, and
 * id 1 is reserved, so it is never reused. The fields are public and mutable, and the no-argument
 * constructor leaves them null or zero. writeToParcel writes each field under its id between a
 * header start and finish.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ContactInfoCreator")
@SafeParcelable.Reserved({1})
public final class ContactInfo extends AbstractSafeParcelable {
    // Android uses this CREATOR when unparcelling; it must map ids 2 to 8 back to the constructor
    // parameters.
    public static final Parcelable.Creator<ContactInfo> CREATOR = new BarcodeCreator2();

    @SafeParcelable.Field(id = 2)
    public PersonName name;

    @SafeParcelable.Field(id = 3)
    public String organization;
    @SafeParcelable.Field(id = 4)
    public String title;

    @SafeParcelable.Field(id = 5)
    public PhoneNumber[] phones;

    @SafeParcelable.Field(id = 6)
    public ContactInfoType[] emails;
    @SafeParcelable.Field(id = 7)
    public String[] urls;

    @SafeParcelable.Field(id = 8)
    public Address[] addresses;

    // Leaves every field null; callers fill the public fields directly.
    public ContactInfo() {
    }

    @SafeParcelable.Constructor
    public ContactInfo(@SafeParcelable.Param(id = 2) PersonName personName, @SafeParcelable.Param(id = 3) String str, @SafeParcelable.Param(id = 4) String str2, @SafeParcelable.Param(id = 5) PhoneNumber[] phoneArr, @SafeParcelable.Param(id = 6) ContactInfoType[] contactInfoTypeArr, @SafeParcelable.Param(id = 7) String[] strArr, @SafeParcelable.Param(id = 8) Address[] addressArr) {
        this.name = personName;
        this.organization = str;
        this.title = str2;
        this.phones = phoneArr;
        this.emails = contactInfoTypeArr;
        this.urls = strArr;
        this.addresses = addressArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is needed by finishObjectHeader to record the object
        // length, so every write must stay between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.name, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.organization, false);
        SafeParcelWriter.writeString(parcel, 4, this.title, false);
        // Typed arrays write each element with flags i; with false, a null array is omitted rather
        // than written.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.phones, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.emails, i, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.addresses, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
