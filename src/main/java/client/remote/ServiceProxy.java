/*
 * Lets a remote binder stand in as a ServiceInterface. The constructor keeps the binder and a name
 * built by StringDecoder, and asBinder returns that same binder unchanged.
 */
package client.remote;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.StringDecoder;

/**
 * Proxy wrapping the binder of the remote service.
 */
public final class ServiceProxy implements ServiceInterface, IInterface {
    public final IBinder binder;
    public final String name;

    public ServiceProxy(IBinder target) {
        int seed = StringDecoder.alphaSeed();
        String decoded = StringDecoder.alphaDecode(17, 5,
                seed * 2 % seed == 0 ? "" : StringDecoder.betaDecode(45, 26, ""));
        this.binder = target;
        this.name = decoded;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
