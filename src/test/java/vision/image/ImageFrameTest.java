package vision.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.vision.barcode.BarcodeEngine;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.lifecycle.view.barcode.CameraFrame;
import barcode.BarcodeScannerOptions;
import barcode.detector.BarcodeScannerImpl2;
import barcode.detector.ScannerHolder;
import barcode.model.Barcode;
import concurrent.MlKitContext;

@RunWith(RobolectricTestRunner.class)
public class ImageFrameTest {

    @After
    public void removeModule() {
        DynamiteModule.remoteModules.clear();
    }

    /** The barcodes found in a camera frame made with a matrix have their corners mapped by that matrix. */
    @Test
    public void theCornersOfABarcodeAreMappedByTheFramesMatrix() throws Exception {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        BarcodeEngine.install("", "");
        BarcodeScannerImpl2 scanner = (BarcodeScannerImpl2) MlKitContext.getInstance().get(ScannerHolder.class)
                .provider.get(new BarcodeScannerOptions(0, null));
        CameraFrame camera = CameraFrame.of(new MultiFormatWriter().encode("ticket 42", BarcodeFormat.QR_CODE, 200, 200));
        List<Barcode> plain = scanner.scanBarcodes(ImageFrame.create(camera.image, 0, null));
        Matrix shift = new Matrix();
        shift.setTranslate(1000, 0);

        List<Barcode> shifted = scanner.scanBarcodes(ImageFrame.create(camera.image, 0, shift));

        assertEquals(plain.get(0).corners[0].x + 1000, shifted.get(0).corners[0].x);
    }
}
