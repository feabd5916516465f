/*
 * Carries an SMS address and message text and writes them into a Parcel in the safe-parcel layout
 * under ids 2 and 3, with id 1 reserved. The constructor's @Param ids match these, so the creator
 * can rebuild the object.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SmsCreator")
@SafeParcelable.Reserved(1)
public final class SmsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SmsParcel> CREATOR = new SmsCreator();

    @SafeParcelable.Field(id = 2)
    public String address;
    @SafeParcelable.Field(id = 3)
    public String message;

    /**
     * Leaves both fields null.
     */
    public SmsParcel() {
    }

    @SafeParcelable.Constructor
    public SmsParcel(@SafeParcelable.Param(id = 2) String address,
                     @SafeParcelable.Param(id = 3) String message) {
        this.address = address;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null string is omitted rather than written as a null entry.
        SafeParcelWriter.writeString(dest, 2, this.address, false);
        SafeParcelWriter.writeString(dest, 3, this.message, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
