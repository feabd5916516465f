/*
 * Builder that creates a ServiceClient for the activity-bound API defined in ActivityApi.
 */
package app.signin.activity;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import n.g.a.b.h.service.ServiceClient;

public final class ActivityClientBuilder extends Api.AbstractClientBuilder<ServiceClient, Api.ApiOptions.NoOptions> {
	@Override
	public final ServiceClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		// The NoOptions argument is dropped; ServiceClient gets only the context, the looper, the
		// settings and the two callbacks.
		return new ServiceClient(context, looper, settings, callbacks, listener);
	}
}
