/*
 * Holds a version, a type and a Bundle, and carries them across processes as a safe-parcel.
 * writeToParcel writes fields 1 to 3 inside an object header, and ExtensionCreator reads the same
 * ids back into the constructor, so the ids on both sides must stay in step.
 */
package app.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Class representing generic options for sign in.
 */
@SafeParcelable.Class(creator = "GoogleSignInOptionsExtensionCreator")
public class SignInExtension extends AbstractSafeParcelable {

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(getter = "getType", id = 2)
    public int type;

    @SafeParcelable.Field(getter = "getBundle", id = 3)
    public Bundle bundle;

    public static final Parcelable.Creator<SignInExtension> CREATOR = new ExtensionCreator();

    @SafeParcelable.Constructor
    public SignInExtension(@SafeParcelable.Param(id = 1) int version,
                           @SafeParcelable.Param(id = 2) int type,
                           @SafeParcelable.Param(id = 3) Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves room for the object's length and finishObjectHeader fills it
        // in; the reader relies on that length to find the end and skip unknown ids.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        // With false, a null bundle is left out entirely, and the reader then keeps its default of
        // null.
        SafeParcelWriter.writeBundle(parcel, 3, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
