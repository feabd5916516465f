/*
 * Keeps one process-wide snapshot of the stored account and options, loaded from CredentialStore
 * when the instance is first created. fromContext and getInstance share the class monitor. The
 * first call builds the instance, and later calls return the same object, whose fields are not
 * reloaded if the store changes afterwards.
 */
package app.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.VisibleForTesting;

public final class SignInSession {

    @VisibleForTesting
    public CredentialStore credentials;

    @VisibleForTesting
    public GoogleSignInAccount account;

    @VisibleForTesting
    public GoogleSignInOptions options;

    public SignInSession(Context context) {
        this.credentials = CredentialStore.getInstance(context);
        this.account = this.credentials.getAccount();
        this.options = this.credentials.getOptions();
    }

    public static synchronized SignInSession fromContext(Context context) {
        // Passes the application context, so the context used by the single instance never depends
        // on which component called first.
        return getInstance(context.getApplicationContext());
    }

    public static synchronized SignInSession getInstance(Context context) {
        if (instance == null) {
            instance = new SignInSession(context);
        }

        return instance;
    }

    public static SignInSession instance;

}
