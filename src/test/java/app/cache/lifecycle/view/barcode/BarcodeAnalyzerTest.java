package app.cache.lifecycle.view.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.vision.barcode.BarcodeEngine;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.lifecycle.view.ScanEvent;
import concurrent.MlKitContext;

@RunWith(RobolectricTestRunner.class)
public class BarcodeAnalyzerTest {
    final List<ScanEvent> events = new ArrayList<>();
    BarcodeAnalyzer analyzer;

    @Before
    public void startMlKit() {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
    }

    @After
    public void stop() {
        analyzer.stop();
        DynamiteModule.remoteModules.clear();
    }

    void analyze(CameraFrame frame) throws InterruptedException {
        analyzer = new BarcodeAnalyzer(new ArrayList<>());
        analyzer.setListener(new ScanEventListener() {
            @Override
            public void onEvent(ScanEvent event) {
                events.add(event);
            }

            @Override
            public void onMessage(String message) {
            }
        });
        analyzer.setResultListener(frame);
        for (int i = 0; i < 500 && !frame.closed; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(frame.closed);
    }

    @Test
    public void aFrameWithoutABarcodeGivesNoBarcode() throws Exception {
        BarcodeEngine.install("", "");

        // A blank page: the engine's ZXing finds nothing in it.
        analyze(CameraFrame.of(new BitMatrix(200, 200)));

        assertEquals(List.of(ScanEvent.NO_BARCODE), events);
    }

    /** Without Play services' barcode module the scan fails (its MlKitException's hidden message fails first). */
    @Test
    public void withoutTheModuleTheScanFails() throws Exception {
        analyze(CameraFrame.of(new BitMatrix(200, 200)));

        assertEquals(List.of(ScanEvent.FAILURE), events);
    }
}
