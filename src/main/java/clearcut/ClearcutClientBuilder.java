/*
 * Supplies the client factory for ClearcutLogger.API, turning each connection request into a
 * ServiceClient.
 */
package clearcut;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.proto.wire.ServiceClient;

public final class ClearcutClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                        Object noOptions,
                                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is ignored; the new client gets the context, looper, settings and
        // both callbacks as passed.
        return new ServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
