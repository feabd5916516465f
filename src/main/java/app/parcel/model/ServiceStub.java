package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.StringDecoder;

/** Binder stub of the barcode-scanner creator that the ML Kit module hands out; callers use asInterface. */
public abstract class ServiceStub extends WifiServiceBinder implements RequestHandler {
    public static RequestHandler asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        int seed = StringDecoder.shortSeed();
        String empty = "";
        IInterface iInterface = binder.queryLocalInterface(
                StringDecoder.decodeShort(1, seed * 4 % seed == 0 ? empty : StringDecoder.decodeMid(9, 40, empty)));
        if (iInterface instanceof RequestHandler) {
            return (RequestHandler) iInterface;
        }
        return new DetectorServiceProxy(binder);
    }
}
