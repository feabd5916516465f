package barcode.detector;

import static org.junit.Assert.assertTrue;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.lifecycle.view.barcode.CameraFrame;
import app.parcel.model.ConfigSnapshot2;
import app.parcel.model.EncoderConfig;
import app.parcel.model.ProtoEncoder2;
import app.parcel.model.SourceInfo;
import app.parcel.model.TableAdapter;
import barcode.BarcodeScannerOptions;
import concurrent.MlKitContext;
import vision.image.ImageFrame;

@RunWith(RobolectricTestRunner.class)
public class DetectionTelemetryTest {

    /**
     * The detection event of a 200x200 camera frame carries the image record the scanner filled (YUV_420_888 as ImageFormatType.f,
     * 200 * 200 * 3 / 2 bytes), and RouteOptionsEncoder writes both. The event is written with the JSON encoder that
     * ProtoEncoder2.encodeBytes(0) sets up; encodeBytes itself stops at its hidden charset (either encoding).
     */
    @Test
    public void theImageRecordWritesTheFormatAndByteCountTheScannerFilled() {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        BarcodeScannerImpl2 scanner = (BarcodeScannerImpl2) MlKitContext.getInstance().get(ScannerHolder.class)
                .provider.get(new BarcodeScannerOptions(0, null));
        ImageFrame frame = ImageFrame.create(CameraFrame.of(new BitMatrix(200, 200)).image, 0, null);

        ProtoEncoder2 event = scanner.buildDetectionEvent(5, SourceInfo.NO_ERROR, new TableAdapter(), new TableAdapter(), frame);
        n.g.d.p.j.e json = new n.g.d.p.j.e();
        EncoderConfig.INSTANCE.a(json);
        json.ignoreNullValues = true;
        String text = new n.g.d.p.j.d(json).encode(new ConfigSnapshot2(event.request));

        assertTrue(text, text.contains("{\"format\":\"f\",\"byteCount\":60000}"));
    }
}
