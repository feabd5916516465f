/*
 * Connects to a remote Play services component through GmsClient. The constructor passes the
 * context, looper, settings and callbacks to the superclass along with a fixed integer id. The
 * overrides supply the service descriptor, the start action and the minimum APK version.
 * createServiceInterface turns the connected binder into a ServiceInterface: it uses a
 * same-process implementation when the binder has one, and otherwise wraps the binder in
 * ServiceProxy.
 */
package client.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import unnamed.StringDecoder;

/**
 * Client for a connection to the remote service.
 */
public final class GmsServiceClient extends GmsClient {
    /**
     * Constructs a service client backed by GmsClient.
     */
    public GmsServiceClient(Context context,
                     Looper looper,
                     ClientSettings clientSettings,
                     GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                     GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The third argument is a fixed id that GmsClient receives with the other settings; every
        // instance uses the same one.
        super(context, looper, 51, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        int seed = StringDecoder.gammaSeed();
        return StringDecoder.gammaDecode(115, 2, seed * 5 % seed != 0 ? StringDecoder.deltaDecode(90, "") : "");
    }

    @Override
    public final String getStartServiceAction() {
        int seed = StringDecoder.epsilonSeed();
        return StringDecoder.epsilonDecode(5, seed * 5 % seed == 0 ? "" : StringDecoder.thetaDecode("", 2, 104));
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface, so no proxy is ever built around null.
        if (binder == null)
            return null;

        int seed = StringDecoder.alphaSeed();
        // queryLocalInterface returns an object only when the binder lives in this process and was
        // registered under a matching descriptor.
        IInterface iface = binder.queryLocalInterface(StringDecoder.alphaDecode(124, 3,
                seed * 2 % seed == 0 ? "" : StringDecoder.deltaDecode(54, "")));
        if (iface instanceof ServiceInterface)
            return (ServiceInterface) iface;

        // In the cross-process case, calls go through a proxy that keeps the raw binder.
        return new ServiceProxy(binder);
    }

    @Override
    public final int getMinApkVersion() {
        // A fixed minimum that GmsClient checks against the installed APK version.
        return 11925000;
    }
}
