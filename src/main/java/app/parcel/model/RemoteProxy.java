/*
 * Calls a remote creator over Binder to get a ServiceProxy. create packs the caller's object
 * wrapper and the detector options into a request parcel and sends transaction code 1. It then
 * turns the returned binder into a ServiceProxy, using an in-process object when one exists.
 */
package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.ObjectWrapper;
import unnamed.StringDecoder;

public final class RemoteProxy extends RemoteInterfaceBase implements RemoteCreator {
    @Override
    public final ServiceProxy create(ObjectWrapper objectWrapper, BarcodeDetectorOptions barcodeDetectorOptions) {
        ServiceProxy serviceProxy;
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, objectWrapper);
        // The 1 marks a non-null options object that follows, as AIDL writes parcelable arguments.
        obtainParcel.writeInt(1);
        barcodeDetectorOptions.writeToParcel(obtainParcel, 0);
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        if (readStrongBinder == null) {
            serviceProxy = null;
        } else {
            int key = StringDecoder.factor();
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.resolve(key * 2 % key != 0 ? StringDecoder.decipher("", 20) : "", 1, 1));
            // A same-process binder yields its local object, which is used directly. Otherwise the
            // binder is wrapped in a new proxy.
            if (queryLocalInterface instanceof ServiceProxy) {
                serviceProxy = (ServiceProxy) queryLocalInterface;
            } else {
                serviceProxy = new ServiceProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transactAndRead.recycle();
        return serviceProxy;
    }

    public RemoteProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // Computes the descriptor before the superclass constructor runs.
    private static String interfaceDescriptor() {
        int key = StringDecoder.factor();
        return StringDecoder.resolve(key * 4 % key == 0 ? "" : StringDecoder.decode("", 87), 6, 79);
    }
}
