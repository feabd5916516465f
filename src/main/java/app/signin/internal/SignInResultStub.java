/*
 * Dispatches incoming binder transactions for the callback interface by transaction code. Codes
 * 101 and 102 read their arguments from the parcel and then throw UnsupportedOperationException.
 * Code 103 reads a Status and hands it to the result held by a SignOutStub. Any other code returns
 * false, leaving it unhandled.
 */
package app.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import unnamed.StringDecoder;

/**
 * Stub for {@link SignInCallbacks}
 */
public abstract class SignInResultStub extends n.g.a.b.h.binder.InterfaceStub implements SignInCallbacks {


    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        Status status;
        switch(code) {
            case 101:
                GoogleSignInAccount googleSignInAccount = app.parcel.model.ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                status = app.parcel.model.ParcelHelper.readParcelable(data, Status.CREATOR);
                throw new UnsupportedOperationException();
            case 102:
                status = app.parcel.model.ParcelHelper.readParcelable(data, Status.CREATOR);
                throw new UnsupportedOperationException();
            case 103:
                // The cast requires this object to be a SignOutStub; any other subclass receiving
                // code 103 throws ClassCastException.
                status = app.parcel.model.ParcelHelper.readParcelable(data, Status.CREATOR);
                ((SignOutStub)this).result.setResult(status);
                // An empty exception header in the reply tells the caller the call succeeded, and
                // true marks the code as handled.
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
    public SignInResultStub() {
        // The interface name comes from stubName, because nothing can run before super().
        super(stubName());
    }

    // The seed has to be read before super() runs, so the name is built here.
    private static String stubName() {
        int seed = StringDecoder.stubSeed();
        return StringDecoder.stubText(seed * 4 % seed == 0 ? ""
                : StringDecoder.prefsText("", 30, 31), 3);
    }
}
