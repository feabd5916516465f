// Stand-in for the Play-services barcode module, the engine that barcode.detector.ModuleBarcodeDetector loads over
// dynamite and calls through a binder. The engine is a host that is not rebuilt here: it reads no image. It finds in
// a frame the barcodes that a test gives for that frame's image data (found, by the very object the detector
// wraps: the Y plane's buffer of a camera image, or a bitmap), none in any other frame. install(moduleId, className)
// offers it as Play services would, as the remote module that DynamiteModule loads.
//
// The protocol is the detector's: the module's class answers call 1 (the app's context, the detector options) with a
// detector binder; the detector answers call 1 (an image buffer) and call 2 (a bitmap), each with the frame's
// metadata, with a typed array of barcode parcels, and call 3 releases it.
package com.google.android.gms.vision.barcode;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import app.binder.IObjectWrapper;
import app.binder.ObjectWrapper;
import app.parcel.model.Barcode;
import app.parcel.model.BarcodeDetectorOptions;
import app.parcel.model.FrameMetadataParcel;
import app.parcel.model.RemoteProxy;
import app.parcel.model.ServiceProxy;

public final class BarcodeEngine extends Binder {

    public final Map<Object, Barcode[]> found = new IdentityHashMap<>();

    private final Binder detector = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(new ServiceProxy(this).descriptor);
            if (code == 3) {
                reply.writeNoException();
                return true;
            }
            if (code != 1 && code != 2) {
                return false;
            }
            Object image = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            if (data.readInt() != 0) {
                FrameMetadataParcel.CREATOR.createFromParcel(data);
            }
            Barcode[] barcodes = found.get(image);
            reply.writeNoException();
            reply.writeTypedArray(barcodes == null ? new Barcode[0] : barcodes, 0);
            return true;
        }
    };

    public static BarcodeEngine install(String moduleId, String className) {
        BarcodeEngine engine = new BarcodeEngine();
        DynamiteModule.remoteModules.computeIfAbsent(moduleId, id -> new HashMap<>()).put(className, engine);
        return engine;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(new RemoteProxy(this).descriptor);
        ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        if (data.readInt() != 0) {
            BarcodeDetectorOptions.CREATOR.createFromParcel(data);
        }
        reply.writeNoException();
        reply.writeStrongBinder(detector);
        return true;
    }
}
