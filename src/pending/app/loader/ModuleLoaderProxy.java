package app.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.IObjectWrapper;
import app.common.binder.BinderProxyBase;
import app.common.binder.ParcelUtils;
import unnamed.StringDecoder;

public final class ModuleLoaderProxy extends BinderProxyBase implements IInterface {
    public ModuleLoaderProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = StringDecoder.deltaSeed();
        return StringDecoder.deltaDecode(5, seed * 2 % seed != 0 ? StringDecoder.iotaDecode(105, 50, "") : "");
    }

    public final IObjectWrapper loadModuleWithCache(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeBinder(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(3, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper loadModuleFromParams(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeBinder(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
