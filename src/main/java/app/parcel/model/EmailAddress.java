package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An email address with its type, subject and body, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "EmailAddressCreator")
public final class EmailAddress extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailAddress> CREATOR = new EmailAddressCreator();

    @SafeParcelable.Field(id = 1, getter = "getType")
    public final int type;
    @SafeParcelable.Field(id = 2, getter = "getAddress")
    public final String address;
    @SafeParcelable.Field(id = 3, getter = "getSubject")
    public final String subject;
    @SafeParcelable.Field(id = 4, getter = "getBody")
    public final String body;

    @SafeParcelable.Constructor
    public EmailAddress(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) String address, @SafeParcelable.Param(id = 3) String subject, @SafeParcelable.Param(id = 4) String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.address, false);
        SafeParcelWriter.writeString(parcel, 3, this.subject, false);
        SafeParcelWriter.writeString(parcel, 4, this.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
