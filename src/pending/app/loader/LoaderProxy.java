package app.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.IObjectWrapper;
import app.common.binder.BinderProxyBase;
import app.common.binder.ParcelUtils;
import unnamed.StringDecoder;

public final class LoaderProxy extends BinderProxyBase implements IInterface {
    public LoaderProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = StringDecoder.deltaSeed();
        return StringDecoder.deltaDecode(2, seed * 4 % seed != 0 ? StringDecoder.deltaDecode(62, "") : "");
    }

    public final IObjectWrapper getModuleWrapperByName(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndReadReply(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper getModuleWrapper(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndReadReply(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final int getVersion() throws RemoteException {
        Parcel reply = transactAndReadReply(6, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final IObjectWrapper getModuleWrapperWithFallback(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeBinder(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactAndReadReply(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
