/*
 * Holds a parcelable configuration of two strings, password and security, and an int ssid. They
 * are written as SafeParcelable fields 2, 3 and 4, with field 1 reserved. CREATOR, a
 * StringIntCreator, builds instances back and must read the same ids.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "WiFiCreator")
@SafeParcelable.Reserved(1)
public final class WiFiConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WiFiConfig> CREATOR = new StringIntCreator();
    @SafeParcelable.Field(id = 2)
    public String password;
    @SafeParcelable.Field(id = 3)
    public String security;
    @SafeParcelable.Field(id = 4)
    public int ssid;

    public WiFiConfig() {
    }

    @SafeParcelable.Constructor
    public WiFiConfig(@SafeParcelable.Param(id = 2) String password, @SafeParcelable.Param(id = 3) String security,
            @SafeParcelable.Param(id = 4) int ssid) {
        this.password = password;
        this.security = security;
        this.ssid = ssid;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel rather than written as null, so the
        // reader finds that field absent.
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        SafeParcelWriter.writeString(parcel, 3, this.security, false);
        SafeParcelWriter.writeInt(parcel, 4, this.ssid);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
