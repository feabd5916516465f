/*
 * Binder client for a remote loader. Each method packs its arguments into a Parcel from
 * obtainParcel and sends it with a fixed transaction code through transactAndRead. It then reads
 * one value from the reply and recycles it. Wrapper replies go through Stub.asInterface, so a null
 * reply binder gives a null result.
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

public final class LoaderProxy extends RemoteInterfaceBase implements IInterface {
    public LoaderProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = StringDecoder.deltaSeed();
        return StringDecoder.deltaDecode(2, seed * 4 % seed != 0 ? StringDecoder.deltaDecode(62, "") : "");
    }

    public final IObjectWrapper getModuleWrapperByName(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        // Write order is the wire format: wrapper binder, name, int, sent under code 4.
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndRead(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The value is read before the reply is recycled; the Parcel must not be touched
        // afterwards.
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper getModuleWrapper(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // Same layout as getModuleWrapperByName but sent under code 2; only the code tells the two
        // calls apart.
        Parcel reply = transactAndRead(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final int getVersion() throws RemoteException {
        // Code 6 sends an empty Parcel and reads back a single int.
        Parcel reply = transactAndRead(6, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final IObjectWrapper getModuleWrapperWithFallback(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // The second wrapper follows the int and is sent under code 8.
        ParcelHelper.writeBinder(data, iObjectWrapper2);
        Parcel reply = transactAndRead(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(str);
        // The boolean travels as the int 1 or 0, followed by the long, under code 7.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactAndRead(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
