package app.parcel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binder.IObjectWrapper;
import app.binder.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class DetectorServiceProxyTest {

    /** Stand-in for the module's scanner: call 1 answers a detector, whose call 3 answers two barcodes. */
    static final class ModuleBinder extends Binder {
        final String descriptor = new DetectorServiceProxy(this).descriptor;
        Object wrapped;
        int formats;

        final Binder detector = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(new DetectorProxy(this).descriptor);
                reply.writeNoException();
                reply.writeTypedList(List.of(barcode("first"), barcode("second")));
                return code == 3;
            }
        };

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            wrapped = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            data.readInt();
            formats = BarcodeScannerOptions.CREATOR.createFromParcel(data).supportedFormats;
            reply.writeNoException();
            reply.writeStrongBinder(detector);
            return code == 1;
        }
    }

    static Barcode2 barcode(String raw) {
        return new Barcode2(1, raw, raw, null, null, 7, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void handleRequestGivesADetectorThatAnswersTwoBarcodes() {
        ModuleBinder module = new ModuleBinder();
        Object context = new Object();

        DetectorProxy detector = new DetectorServiceProxy(module).handleRequest(new ObjectWrapper(context), new BarcodeScannerOptions(256));

        assertSame(context, module.wrapped);
        assertEquals(256, module.formats);
        assertSame(module.detector, detector.asBinder());
        Parcel request = detector.obtainParcel();
        ParcelHelper.writeBinder(request, new ObjectWrapper(null));
        request.writeInt(1);
        new ImageMetadata(17, 640, 480, 0, 0L).writeToParcel(request, 0);
        Parcel reply = detector.transactAndRead(3, request);
        List<Barcode2> barcodes = reply.createTypedArrayList(Barcode2.CREATOR);
        reply.recycle();
        assertEquals(2, barcodes.size());
        assertEquals("second", barcodes.get(1).rawValue);
    }
}
