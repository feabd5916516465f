package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An email address with its type, subject and body, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "BarcodeScannerOptionsCreator")
@SafeParcelable.Reserved(1)
public final class ContactInfoType extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfoType> CREATOR = new BarcodeScannerOptionsCreator();

    @SafeParcelable.Field(id = 2)
    public int type;
    @SafeParcelable.Field(id = 3)
    public String address;
    @SafeParcelable.Field(id = 4)
    public String subject;
    @SafeParcelable.Field(id = 5)
    public String body;

    @SafeParcelable.Constructor
    public ContactInfoType(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) String address, @SafeParcelable.Param(id = 4) String subject, @SafeParcelable.Param(id = 5) String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        SafeParcelWriter.writeString(parcel, 3, this.address, false);
        SafeParcelWriter.writeString(parcel, 4, this.subject, false);
        SafeParcelWriter.writeString(parcel, 5, this.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
