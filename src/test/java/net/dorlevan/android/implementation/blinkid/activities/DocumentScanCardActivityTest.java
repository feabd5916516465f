package net.dorlevan.android.implementation.blinkid.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.ShadowEntity;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.processing.ProcessorHolder;
import app.scan.model.ScanResult;
import app.scan.result.region.IdCardType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlinkIdMultiSideRecognizer.class, ShadowBlinkIdMultiSideRecognizerResult.class, ShadowEntity.class})
public class DocumentScanCardActivityTest {

    /** The scan screen as the scanner starts it; the hidden extra keys all come out as "", so one extra is read. */
    private static DocumentScanCardActivity start(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentScanCardActivity.class).putExtra("", extra);
        return Robolectric.buildActivity(DocumentScanCardActivity.class, intent).setup().get();
    }

    private static long handle(String field, Object value) {
        long handle = NativeEngine.construct();
        NativeEngine.set(handle, field, value);
        return handle;
    }

    /** A recognizer result as the engine leaves it: the document's class, names, numbers and a face image. */
    private static BlinkIdMultiSideRecognizer.Result scan(String documentNumber, Bitmap face) {
        long result = NativeEngine.construct();
        NativeEngine.set(result, "classInfo", handle("type", IdCardType.ID));
        NativeEngine.set(result, "mrzResult", handle("rawText", "IDXXX<<ANA"));
        NativeEngine.set(result, "barcodeResult", handle("text", ""));
        NativeEngine.set(result, "firstName", "ANA");
        NativeEngine.set(result, "lastName", "POPA");
        NativeEngine.set(result, "fathersName", "ION");
        NativeEngine.set(result, "dateOfExpiry", new n.i.a.l.a.a(1, 2, 2030));
        if (documentNumber != null) {
            NativeEngine.set(result, "documentNumber", documentNumber);
        }
        NativeEngine.set(result, "personalIdNumber", "1900101123456");
        NativeEngine.set(result, "faceImage", handle("bitmap", face));
        return new BlinkIdMultiSideRecognizer.Result(result);
    }

    @Test
    public void aGenericScanHandedToTheDelegateEndsTheScreenWithOkAndLeavesTheMappedResult() {
        Bitmap face = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        DocumentScanCardActivity activity = start("GENERIC");

        activity.onScanFinished(scan("AB123456", face));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ScanResult result = ProcessorHolder.shared;
        assertEquals("ID", result.documentClass);
        assertEquals("ANA", result.firstName);
        assertEquals("POPA", result.lastName);
        assertEquals("ION", result.fathersName);
        assertEquals("AB123456", result.documentNumber);
        assertEquals("1900101123456", result.personalIdNumber);
        assertEquals("IDXXX<<ANA", result.mrzData);
        assertSame(face, result.faceImage);
    }

    @Test
    public void aDocumentScanWithoutItsNumberKeepsTheScreenOpenUntilAResultHasIt() {
        DocumentScanCardActivity activity = start("DOCUMENT");

        activity.onScanFinished(scan(null, null));
        assertFalse(activity.isFinishing());

        activity.onScanFinished(scan("AB123456", null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ID", ProcessorHolder.shared.documentType);
    }

    @Test
    public void aScanThatWaitsLongerThanItsTimeoutEndsWithTheTimeoutResult() {
        DocumentScanCardActivity activity = start("2");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
        assertEquals(DocumentScanCardActivity.RESULT_TIMEOUT, shadowOf(activity).getResultCode());
    }
}
