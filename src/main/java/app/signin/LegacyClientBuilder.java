/*
 * Builder that Play services calls to create an ExtraArgsClient for an API whose options are
 * SignInApi.SignInOptions; SignInApi registers it with its legacy key.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import n.g.a.b.h.client.ExtraArgsClient;

public final class LegacyClientBuilder extends Api.AbstractClientBuilder<ExtraArgsClient, SignInApi.SignInOptions> {
	@Override
	public final ExtraArgsClient buildClient(Context context, Looper looper, ClientSettings settings, SignInApi.SignInOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		// All six arguments are passed on unchanged, including the options object.
		return new ExtraArgsClient(context, looper, settings, options, callbacks, listener);
	}
}
