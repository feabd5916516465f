/*
 * Client proxy whose handleRequest writes a wrapper's binder and a BarcodeScannerOptions into a
 * parcel and sends it as transaction 1 through RemoteInterfaceBase. It then turns the binder in
 * the reply into a DetectorProxy, or into null if the reply holds no binder.
 */
package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.IObjectWrapper;
import unnamed.StringDecoder;

public final class DetectorServiceProxy extends RemoteInterfaceBase implements RequestHandler {
    public DetectorServiceProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // Computes the descriptor before the superclass constructor runs.
    private static String interfaceDescriptor() {
        int seed = StringDecoder.shortSeed();
        String empty = "";
        return StringDecoder.decodeShort(1, seed * 4 % seed == 0 ? empty : StringDecoder.decodeMid(9, 40, empty));
    }

    @Override
    public final DetectorProxy handleRequest(IObjectWrapper objectWrapper, BarcodeScannerOptions barcodeDetectorOptions) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, objectWrapper);
        // The 1 written before the options marks them as present; a null options argument throws
        // NullPointerException on the next call.
        parcel.writeInt(1);
        barcodeDetectorOptions.writeToParcel(parcel, 0);
        Parcel result = transactAndRead(1, parcel);
        IBinder binder = result.readStrongBinder();
        DetectorProxy proxy;
        if(binder == null) {
            proxy = null;
        }
        else {
            int seed = StringDecoder.longSeed();
            // queryLocalInterface returns the same-process object when there is one; that object
            // is reused only if it is a DetectorProxy, otherwise the binder is wrapped in a new
            // proxy.
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decodeLong(1, seed * 3 % seed == 0 ? "" : StringDecoder.decodeSpan(23, 51, "")));
            proxy = localInterface instanceof DetectorProxy ? ((DetectorProxy)localInterface) : new DetectorProxy(binder);
        }

        result.recycle();
        return proxy;
    }

}
