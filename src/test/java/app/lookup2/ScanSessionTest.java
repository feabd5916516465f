package app.lookup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.core2.AppController;
import app.scan.LabelType;
import app.scan.ScanState;
import app.scan.activity.error.ScanError;
import app.scan.model.ScanConfig;
import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanSessionTest {

    @Before
    public void start() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        AppController.getInstance().initConfigDefaults();
    }

    private static ScanConfig config(String extensionFactor) {
        ScanConfig config = new ScanConfig(new app.scan.model.RecognizedFields("", "", "", "", "#112233", "bad", "", "30"));
        config.imageExtensionFactor = extensionFactor;
        return config;
    }

    private static ScanState refusal(LabelType label, ScanConfig config) {
        try {
            new ScanSession(label, config);
        } catch (ScanError error) {
            return error.getErrorType();
        }
        return null;
    }

    @Test
    public void aSessionTakesTheScanScreenTheFactorAndTheColoursThatParse() {
        ScanConfig config = config("0.1");
        ScanSession session = new ScanSession(LabelType.MRZ, config);

        assertSame(DocumentScanCardActivity.class, session.activityClass);
        assertEquals(0.1f, session.extensionFactor, 0f);
        assertEquals("#112233", session.style.listing.accentColor);
        // an unparsable colour is replaced by the style's fallback
        assertEquals("", config.buttonDisabledColor);
    }

    @Test
    public void anUnsupportedLabelOrAnUnreadableFactorStartsNoSession() {
        assertEquals(ScanState.NETWORK_ERROR, refusal(LabelType.UNSUPPORTED, config("")));
        assertEquals(ScanState.DETECTION_ERROR, refusal(LabelType.MRZ, config("wide")));
    }
}
