/*
 * Holds an address as an integer type plus an array of lines and writes both into a Parcel in the
 * safe-parcel layout; field ids 1 and 2 match the constructor's @Param ids, which the creator
 * named in the class annotation uses to rebuild the object.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AddressParcelCreator")
public final class AddressParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AddressParcel> CREATOR = new AddressParcelCreator();

    @SafeParcelable.Field(id = 1, getter = "getType")
    public final int type;

    /**
     * The lines of an address, each entry being one line.
     */
    @SafeParcelable.Field(id = 2, getter = "getAddressLines")
    public final String[] addressLines;

    @SafeParcelable.Constructor
    public AddressParcel(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position lets finishObjectHeader write the object's total length once all
        // the fields are in.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.type);
        // Passing false means a null array is left out rather than written as a null entry.
        SafeParcelWriter.writeStringArray(dest, 2, this.addressLines, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
