/*
 * Holds a message and a phone number and writes them as SafeParcelable fields 1 and 2. CREATOR, a
 * SmsParcelCreator, reads them back.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SmsParcelCreator")
public final class SmsParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SmsParcel2> CREATOR = new SmsParcelCreator();
    @SafeParcelable.Field(getter = "getMessage", id = 1)
    public final String message;
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 2)
    public final String phoneNumber;

    @SafeParcelable.Constructor
    public SmsParcel2(@SafeParcelable.Param(id = 1) String message, @SafeParcelable.Param(id = 2) String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // later fills in the written length, so every field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string writes no field at all, so the reader sees
        // field 1 or 2 as absent.
        SafeParcelWriter.writeString(parcel, 1, this.message, false);
        SafeParcelWriter.writeString(parcel, 2, this.phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
