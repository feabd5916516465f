/*
 * Revokes the app's Google sign-in, but only after checking that the binder caller is a Google
 * Play services process. revokeAccess reads the stored account and options from CredentialStore
 * and connects a GoogleApiClient with those options on the calling thread. If an account is stored
 * it signs out through SignInUtils; if none is stored it clears the default account. The client is
 * disconnected on every path.
 */
package app.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.GoogleApiClient;

import app.signin.SignInApi;

import unnamed.StringDecoder;

public final class RevokeAccessOperation extends SignInStub {
    public final Context context;

    public RevokeAccessOperation(Context context) {
        this.context = context;
    }

    public final void revokeAccess() {
        // The caller check runs first, so a caller with another uid gets a SecurityException
        // before any stored credential is read.
        enforceCallerIsGooglePlay();
        CredentialStore instance = CredentialStore.getInstance(this.context);
        GoogleSignInAccount account = instance.getAccount();
        // Starts from the static options l; stored options replace them only when an account
        // exists.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.l;
        if (account != null) {
            googleSignInOptions = instance.getOptions();
        }
        Context context = this.context;
        GoogleApiClient build = new GoogleApiClient.Builder(context).addApi(SignInApi.signInApi, googleSignInOptions).build();
        try {
            // blockingConnect blocks this thread; on a failed connection nothing is revoked, and
            // the finally block still disconnects.
            if (build.blockingConnect().isSuccess()) {
                if (account != null) {
                    if ((SignInApiImpl) SignInApi.optionsCreator == null) {
                        // throw null raises a NullPointerException, so sign-out is reached only
                        // when optionsCreator is set.
                        throw null;
                    }
                    SignInUtils.signOut(build, build.getContext(), false);
                } else {
                    build.clearDefaultAccountAndReconnect();
                }
            }
        } finally {
            build.disconnect();
        }
    }

    public final void enforceCallerIsGooglePlay() {
        // The exception message is the calling uid framed by two decoded pieces.
        if (!GooglePlayServicesUtilLight.isGooglePlayServicesUid(this.context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            StringBuilder sb = new StringBuilder(52);
            int base = StringDecoder.base();
            sb.append(StringDecoder.unmask(33, 3,
                    base * 4 % base == 0 ? "" : StringDecoder.unscramble("", 48, 47))).append(callingUid);
            int base2 = StringDecoder.base();
            throw new SecurityException(sb.append(StringDecoder.unmask(64, 2,
                    base2 * 5 % base2 != 0 ? StringDecoder.decode("", 116, 118) : "")).toString());
        }
    }
}
