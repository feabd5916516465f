package barcode.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.vision.barcode.BarcodeEngine;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.parcel.model.ResourceCache;
import app.tasks.Task;
import barcode.BarcodeScannerOptions;
import barcode.model.Barcode;
import concurrent.MlKitContext;
import vision.image.ImageFrame;

/** The ML Kit layers between a camera frame and the barcode engine, as the app's start registers them. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerTest {

    /** A 4x4 camera image in YUV_420_888 whose planes hold nothing but zeros. */
    public static final class CameraImage extends Image {
        final Plane[] planes = {plane(16, 4), plane(4, 2), plane(4, 2)};

        static Plane plane(int size, int rowStride) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(size);
            return new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return 4;
        }

        @Override
        public int getHeight() {
            return 4;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }

    BarcodeScannerImpl scanner;

    @Before
    public void startMlKit() {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        ScannerHolder holder = MlKitContext.getInstance().get(ScannerHolder.class);
        BarcodeScannerOptions options = new BarcodeScannerOptions(256, null);
        scanner = new BarcodeScannerImpl(options, (BarcodeScannerImpl2) holder.provider.get(options),
                (Executor) holder.dependency.provider.get(), ResourceCache.lookup(BarcodeHelper.getLogTag()));
    }

    @After
    public void stop() {
        scanner.close();
        DynamiteModule.remoteModules.clear();
    }

    static <T> Task<T> await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void aFrameGivesTheBarcodesTheEngineFindsInIt() throws Exception {
        BarcodeEngine engine = BarcodeEngine.install("", "");
        CameraImage withCode = new CameraImage();
        engine.found.put(withCode.getPlanes()[0].getBuffer(), new app.parcel.model.Barcode[] {new app.parcel.model.Barcode(
                256, "4006381333931", "4006381333931", 5, null, null, null, null, null, null, null, null, null, null, null, false, 0)});

        List<Barcode> found = await(scanner.scan(ImageFrame.create(withCode, 90, null))).getResult();
        List<Barcode> none = await(scanner.scan(ImageFrame.create(new CameraImage(), 0, null))).getResult();

        assertEquals(1, found.size());
        assertEquals("4006381333931", found.get(0).source.getRawValue());
        assertEquals(256, found.get(0).source.getFormat());
        assertTrue(none.isEmpty());
    }

    /** Without Play services' module the detector's MlKitException is due, but its hidden (blank) message fails first. */
    @Test
    public void withoutTheModuleTheScanFails() throws Exception {
        Task<List<Barcode>> task = await(scanner.scan(ImageFrame.create(new CameraImage(), 0, null)));

        assertFalse(task.isSuccessful());
        assertTrue(task.getException() instanceof IllegalArgumentException);
    }
}
