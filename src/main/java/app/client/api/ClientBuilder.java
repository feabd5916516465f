/*
 * Supplies the factory that the API registration uses to create its connected client.
 */
package app.client.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import client.remote.GmsServiceClient;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is not passed on; the client is built from the context, looper,
        // settings and the two connection callbacks.
        return new GmsServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
