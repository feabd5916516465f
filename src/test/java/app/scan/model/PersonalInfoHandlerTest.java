package app.scan.model;

import static org.junit.Assert.assertEquals;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.ShadowEntity;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlinkIdMultiSideRecognizer.class, ShadowBlinkIdMultiSideRecognizerResult.class, ShadowEntity.class})
public class PersonalInfoHandlerTest {

    /** A document whose zone was read but whose issue date was not: the zone's fields are still taken. */
    @Test
    public void aZoneWithoutAnIssueDateIsRead() {
        long mrz = NativeEngine.construct();
        NativeEngine.set(mrz, "rawText", "IDUTOAB1234567<<<<<<<<<<<<<<<");
        NativeEngine.set(mrz, "sanitizedOpt1", "AB123");
        long result = NativeEngine.construct();
        NativeEngine.set(result, "mrzResult", mrz);
        ScanResult data = new ScanResult();

        new PersonalInfoHandler(data).onScanResult(new BlinkIdMultiSideRecognizer.Result(result));

        assertEquals("AB123", data.documentNumberRaw);
        assertEquals("AB1234567<", data.mrzSegment);
    }
}
