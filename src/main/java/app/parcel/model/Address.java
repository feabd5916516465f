/*
 * Holds a parcelable address made of an int locale and an array of address lines, written as
 * SafeParcelable fields 2 and 3, with field 1 reserved. CREATOR, an AddressCreator, builds
 * instances back from a parcel and must read the same ids.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AddressCreator")
@SafeParcelable.Reserved(1)
public final class Address extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Address> CREATOR = new AddressCreator();
    @SafeParcelable.Field(id = 2)
    public int locale;
    @SafeParcelable.Field(id = 3)
    public String[] addressLines;

    public Address() {
    }

    @SafeParcelable.Constructor
    public Address(@SafeParcelable.Param(id = 2) int locale, @SafeParcelable.Param(id = 3) String[] addressLines) {
        this.locale = locale;
        this.addressLines = addressLines;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header call reserves the object's length slot and returns its position.
        // finishObjectHeader fills that slot in once every field has been written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.locale);
        // With false, a null addressLines array is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeStringArray(parcel, 3, this.addressLines, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
