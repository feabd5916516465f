/*
 * Carries contact details across a Parcel using immutable fields. It holds a name, organization,
 * title, and arrays of phones, emails, urls and addresses, tagged with SafeParcelable ids 1 to 7.
 * The constructor order and writeToParcel both follow that id order, and CREATOR relies on the
 * same numbering when reading back.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ContactInfoParcelCreator")
public final class ContactInfoParcel extends AbstractSafeParcelable {
    /**
     * Android uses this CREATOR to rebuild the object; its id mapping must stay aligned with
     * writeToParcel.
     */
    public static final Parcelable.Creator<ContactInfoParcel> CREATOR = new ResultParcelCreator();

    @SafeParcelable.Field(getter = "getName", id = 1)
    public final PersonName2 name;

    @SafeParcelable.Field(getter = "getOrganization", id = 2)
    public final String organization;
    @SafeParcelable.Field(getter = "getTitle", id = 3)
    public final String title;

    @SafeParcelable.Field(getter = "getPhones", id = 4)
    public final Phone[] phones;

    @SafeParcelable.Field(getter = "getEmails", id = 5)
    public final EmailAddress[] emails;
    @SafeParcelable.Field(getter = "getUrls", id = 6)
    public final String[] urls;

    @SafeParcelable.Field(getter = "getAddresses", id = 7)
    public final AddressParcel[] addresses;

    @SafeParcelable.Constructor
    public ContactInfoParcel(@SafeParcelable.Param(id = 1) PersonName2 personName, @SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) String str2, @SafeParcelable.Param(id = 4) Phone[] phoneArr, @SafeParcelable.Param(id = 5) EmailAddress[] emailArr, @SafeParcelable.Param(id = 6) String[] strArr, @SafeParcelable.Param(id = 7) AddressParcel[] addressArr) {
        this.name = personName;
        this.organization = str;
        this.title = str2;
        this.phones = phoneArr;
        this.emails = emailArr;
        this.urls = strArr;
        this.addresses = addressArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs this start position to write the total size, so all field
        // writes go between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.name, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.organization, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        // Each array element is written with flags i; because the last argument is false, a null
        // array is skipped and its id is absent on read.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.phones, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.emails, i, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.addresses, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
