package app.internal.proxy;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.signin.EmptyOptions;
import n.g.a.b.h.proxy.ProxyApi;
import n.g.a.b.h.proxy.ProxyHolder;

/**
 * Client of the legacy sign-in proxy service.
 * The code names no start action or descriptor for this service, so it has none to bind.
 */
public final class ProxyClient extends GmsClient<ProxyApi> {
    public final EmptyOptions options;

    public ProxyClient(Context context, Looper looper, ClientSettings settings, EmptyOptions options,
                       GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 16, settings, callbacks, listener);
        this.options = options;
    }

    @Override
    public ProxyApi createServiceInterface(IBinder binder) {
        return new ProxyHolder(binder);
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
