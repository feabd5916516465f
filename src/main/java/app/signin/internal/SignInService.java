/*
 * Binder interface with a single call, signIn, that passes callbacks and options to the other side
 * and may throw RemoteException.
 */
package app.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface SignInService extends IInterface {
    void signIn(SignInCallbacks callbacks, GoogleSignInOptions options) throws RemoteException;

}
