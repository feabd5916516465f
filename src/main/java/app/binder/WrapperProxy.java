/*
 * Client-side IObjectWrapper for a binder in another process. RemoteInterfaceBase keeps the binder
 * together with the descriptor that StringDecoder produces here.
 */
package app.binder;

import android.os.IBinder;

import app.parcel.model.RemoteInterfaceBase;
import unnamed.StringDecoder;

public final class WrapperProxy extends RemoteInterfaceBase implements IObjectWrapper {
    public WrapperProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = StringDecoder.epsilonSeed();
        return StringDecoder.epsilonDecode(107, 4, seed * 2 % seed == 0 ? "" : StringDecoder.iotaDecode(97, 119, ""));
    }
}
