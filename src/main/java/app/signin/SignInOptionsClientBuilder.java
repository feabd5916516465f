package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.signin.model.internal.SignInClient;

public final class SignInOptionsClientBuilder extends Api.AbstractClientBuilder<SignInClient, GoogleSignInOptions> {
	@Override
	public final SignInClient buildClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
										  GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		return new SignInClient(context, looper, settings, options, callbacks, listener);
	}
}
