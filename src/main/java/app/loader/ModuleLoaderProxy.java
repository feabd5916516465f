/*
 * Binder client with two calls that share one argument layout: wrapper binder, name, int, second
 * wrapper. Each call packs the Parcel, sends it under its own transaction code, converts the reply
 * binder through Stub.asInterface and recycles the reply.
 */
package app.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.IObjectWrapper;
import app.parcel.model.ParcelHelper;
import app.parcel.model.RemoteInterfaceBase;
import unnamed.StringDecoder;

public final class ModuleLoaderProxy extends RemoteInterfaceBase implements IInterface {
    public ModuleLoaderProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = StringDecoder.deltaSeed();
        return StringDecoder.deltaDecode(5, seed * 2 % seed != 0 ? StringDecoder.iotaDecode(105, 50, "") : "");
    }

    public final IObjectWrapper loadModuleWithCache(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        // This write order is the format the receiver reads, so reordering the writes breaks the
        // call.
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, iObjectWrapper2);
        // Code 3 is the only difference from loadModuleFromParams, which sends identical data
        // under code 2.
        Parcel reply = transactAndRead(3, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper loadModuleFromParams(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, iObjectWrapper2);
        Parcel reply = transactAndRead(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The wrapper is obtained before recycling, so the reply Parcel is not used after it is
        // released.
        reply.recycle();
        return asInterface;
    }
}
