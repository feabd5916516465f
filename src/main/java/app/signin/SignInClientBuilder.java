/*
 * Builder that Play services calls to create a ProxyClient for the API whose options are
 * EmptyOptions; LegacyApi creates it and registers it with its client key.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.internal.proxy.ProxyClient;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<ProxyClient, EmptyOptions> {
	@Override
	public final ProxyClient buildClient(Context context, Looper looper, ClientSettings settings, EmptyOptions options,
										 GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		// Arguments go straight to ProxyClient in the order they arrive.
		return new ProxyClient(context, looper, settings, options, callbacks, listener);
	}
}
