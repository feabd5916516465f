/*
 * Binder proxy that passes its IBinder and a descriptor string from StringDecoder to
 * RemoteInterfaceBase and adds no methods of its own.
 */
package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import unnamed.StringDecoder;

public final class DetectorProxy extends RemoteInterfaceBase implements IInterface {
    public DetectorProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // Computes the descriptor before the superclass constructor runs.
    private static String interfaceDescriptor() {
        // A zero seed makes the modulo throw ArithmeticException inside the constructor call.
        int seed = StringDecoder.blockSeed();
        String empty = "";
        return StringDecoder.decodeBlock(seed * 3 % seed != 0 ? StringDecoder.decodeOffset(60, 56, empty) : empty, 5, 6);
    }
}
