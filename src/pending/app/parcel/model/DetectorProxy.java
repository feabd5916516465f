package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import unnamed.StringDecoder;

public final class DetectorProxy extends RemoteInterfaceBase implements IInterface {
    public DetectorProxy(IBinder iBinder) {
        int seed = StringDecoder.blockSeed();
        String empty = "";
        super(iBinder, StringDecoder.decodeBlock(seed * 3 % seed != 0 ? StringDecoder.decodeOffset(60, 56, empty) : empty, 5, 6));
    }
}
