// Stand-in for Play services' com.google.android.gms.auth.api.signin.internal.SignInConfiguration (an AAR only): the
// calling package and its sign-in options, handed to the sign-in activity (a SafeParcelable, fields 2 and 5, read by
// app.signin.internal.SignInConfigurationCreator).
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.signin.internal.SignInConfigurationCreator;

public final class SignInConfiguration extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new SignInConfigurationCreator();

    public final String consumerPackageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions options) {
        this.consumerPackageName = consumerPackageName;
        this.options = options;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, consumerPackageName, false);
        SafeParcelWriter.writeParcelable(parcel, 5, options, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
