package app.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.signin.SignInApi;
import app.signin.model.internal.SignInClient;

/**
 * The sign-out call: sends the client's options to the sign-in service, whose answer {@link SignOutStub} passes on.
 */
public final class SignOutResult extends BaseImplementation.ApiMethodImpl<Status, SignInClient> {

    public SignOutResult(GoogleApiClient client) {
        super(SignInApi.signInApi, client);
    }

    @Override
    protected void doExecute(SignInClient client) throws RemoteException {
        client.getService().signIn(new SignOutStub(this), client.options);
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
