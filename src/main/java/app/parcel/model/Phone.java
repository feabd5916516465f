/*
 * Immutable SafeParcelable pairing an int type with a String number under ids 1 and 2. The
 * constructor sets both fields, and writeToParcel emits them inside one object header.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PhoneParcelCreator")
public final class Phone extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Phone> CREATOR = new PhoneCreator();

    @SafeParcelable.Field(id = 1, getter = "getType")
    public final int type;
    @SafeParcelable.Field(id = 2, getter = "getNumber")
    public final String number;

    @SafeParcelable.Constructor
    public Phone(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) String number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int in = SafeParcelWriter.beginObjectHeader(parcel);
        // type is written even when it is 0, while number is omitted from the parcel when null
        // because writeNull is false.
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.number, false);
        SafeParcelWriter.finishObjectHeader(parcel, in);
    }
}
