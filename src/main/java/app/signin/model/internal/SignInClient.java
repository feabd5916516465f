package app.signin.model.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.signin.internal.SignInService;
import app.signin.internal.SignInServiceProxy;

/**
 * Client of the sign-in service, built with the sign-in options it sends along.
 * The code names no start action or descriptor for this service, so it has none to bind.
 */
public final class SignInClient extends GmsClient<SignInService> {
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 91, settings, callbacks, listener);
        this.options = options;
    }

    @Override
    public SignInService createServiceInterface(IBinder binder) {
        return new SignInServiceProxy(binder);
    }

    @Override
    public String getServiceDescriptor() {
        return null;
    }

    @Override
    public String getStartServiceAction() {
        return null;
    }
}
