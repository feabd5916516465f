package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ObjectWrapper;
import unnamed.StringDecoder;

/**
 * Binder proxy of a barcode detector that the legacy module creates (RemoteProxy.create): call 1 detects the
 * barcodes in an image buffer, call 2 in a bitmap, call 3 releases the detector. Each detection answers a typed
 * array of {@link Barcode} parcels.
 */
public final class ServiceProxy extends RemoteInterfaceBase implements IInterface {

    public ServiceProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // The descriptor that RemoteProxy.create looks this interface up by.
    private static String interfaceDescriptor() {
        int key = StringDecoder.factor();
        return StringDecoder.resolve(key * 2 % key != 0 ? StringDecoder.decipher("", 20) : "", 1, 1);
    }

    public final Barcode[] fetchItems(ObjectWrapper image, FrameMetadataParcel metadata) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, image);
        parcel.writeInt(1);
        metadata.writeToParcel(parcel, 0);
        Parcel result = transactAndRead(1, parcel);
        Barcode[] barcodes = result.createTypedArray(Barcode.CREATOR);
        result.recycle();
        return barcodes;
    }
}
