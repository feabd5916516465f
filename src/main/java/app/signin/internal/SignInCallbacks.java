/*
 * Binder interface type for sign-in callbacks; it declares no methods of its own.
 */
package app.signin.internal;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
}
