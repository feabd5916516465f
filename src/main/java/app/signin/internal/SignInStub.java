/*
 * Dispatches binder transaction codes to the RevokeAccessOperation that this object must also be.
 * Code 1 calls revokeAccess. Code 2 checks the caller with enforceCallerIsGooglePlay, then clears
 * the credential store while holding the shared SignInSession's monitor. Other codes return false.
 */
package app.signin.internal;

import android.os.IInterface;
import android.os.Parcel;

import unnamed.StringDecoder;

/**
 * Binder stub that dispatches incoming calls to a {@link RevokeAccessOperation}.
 */
public abstract class SignInStub extends n.g.a.b.h.binder.InterfaceStub implements IInterface {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                RevokeAccessOperation operation = (RevokeAccessOperation)this;
                operation.revokeAccess();
                return true;
            case 2:
                RevokeAccessOperation clearOperation = (RevokeAccessOperation)this;
                // The caller check runs before the store is touched.
                clearOperation.enforceCallerIsGooglePlay();
                SignInSession session = SignInSession.fromContext(clearOperation.context);
                // Clearing under the session's monitor keeps it from overlapping with other code
                // that locks the same session, such as the sign-out path.
                synchronized(session) {
                    session.credentials.clear2();
                    return true;
                }
            default:
                return false;
        }
    }

    public SignInStub() {
        // The interface name comes from binderName, because nothing can run before super().
        super(binderName());
    }

    // The seed has to be read before super() runs, so the name is built here.
    private static String binderName() {
        int seed = StringDecoder.binderSeed();
        return StringDecoder.binderText(36, 1, seed * 2 % seed != 0
                ? StringDecoder.accountText(3, 31, "") : "");
    }
}
