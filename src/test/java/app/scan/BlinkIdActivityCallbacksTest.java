package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizerResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bridge2.ScriptBridge;
import app.core2.AppController;
import app.flow.JsonResultParser;
import app.init.SdkInitializer;
import app.lookup2.BlinkIdScanner;
import app.lookup2.ScanSession;
import app.processing.ProcessorHolder;
import app.scan.model.ScanConfig;
import app.scan.result.region.IdCardType;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigListener;
import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBlinkIdMultiSideRecognizerResult.class)
public class BlinkIdActivityCallbacksTest {

    private static final String CONFIG = "{\"front_image_id\":\"Front1\",\"face_image_id\":\"Face1\",\"back_image_id\":\"\","
            + "\"image_extension_factor\":\"0.2\",\"time_out_seconds\":\"30\"}";

    private final List<String> loaded = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();
    private Activity host;
    private BlinkIdActivityCallbacks plugin;

    /** The app's start with the document scan plugin, and the main screen's start handed on to the plugins. */
    @Before
    public void start() {
        AppController.getInstance().activityResultListeners.clear();
        plugin = new BlinkIdActivityCallbacks();
        List<ActivityHooks> plugins = Collections.singletonList(plugin);
        new SdkInitializer(RuntimeEnvironment.getApplication(), new HashMap<>(), plugins).initialize();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AppController.getInstance().onActivityStarted2(host);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonResultParser scanCommand() {
        JsonResultParser command = (JsonResultParser) ((ScriptBridge) SdkConfig.instance.moduleRegistry).sources.get(1);
        command.setListener(new ConfigListener() {
            @Override
            public void onConfigLoaded(List<String> services) {
                loaded.add(services.get(0));
            }

            @Override
            public void onConfigError(int responseCode) {
                errors.add(responseCode);
            }
        });
        return command;
    }

    @Test
    public void theStartSetsUpTheScannerWhoseRefusedLicenceAnswersEveryScanCommand() {
        BlinkIdScanner scanner = plugin.overlay;
        ScriptBridge bridge = (ScriptBridge) SdkConfig.instance.moduleRegistry;
        assertSame(scanner, bridge.modules.get(""));
        assertEquals(3, bridge.sources.size());
        assertSame(ScanState.INVALID_LICENCE, scanner.state);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanCommand().applyConfig(null, Collections.singletonList("MRZ"), new ArrayList<>(Collections.singletonList(CONFIG)));

        assertEquals(Collections.singletonList(ScanState.INVALID_LICENCE.code), errors);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** Behind the licence check: the session that start makes, and its launch. */
    private BlinkIdScanner launched(LabelType label) {
        BlinkIdScanner scanner = plugin.overlay;
        JsonResultParser command = scanCommand();
        command.applyConfig(null, Collections.singletonList(label.value), new ArrayList<>(Collections.singletonList(CONFIG)));
        scanner.permissionHandler = command;
        scanner.session = new ScanSession(command.state, command.response);
        scanner.launchActivity();
        return scanner;
    }

    @Test
    public void aLaunchedScanStartsTheScanScreenForAResult() {
        launched(LabelType.MRZ);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(DocumentScanCardActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(5070, started.requestCode);
        // the four extras' keys are hidden strings, all "" here: the last one, the extension factor, is what stays
        assertEquals(0.2f, started.intent.getFloatExtra("", 0f), 0f);
    }

    @Test
    public void anOkScanSavesItsImagesIntoTheEncoderAndAnswersTheCommandWithTheResultsJson() {
        BlinkIdScanner scanner = launched(LabelType.DOCUMENT);
        Bitmap front = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        Bitmap face = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        long result = NativeEngine.construct();
        NativeEngine.set(result, "classInfo", handle("type", IdCardType.ID));
        NativeEngine.set(result, "documentNumber", "AB123456");
        NativeEngine.set(result, "dateOfExpiry", new n.i.a.l.a.a(1, 2, 2030));
        NativeEngine.set(result, "fullDocumentFrontImage", handle("bitmap", front));
        NativeEngine.set(result, "faceImage", handle("bitmap", face));
        Intent screen = new Intent(host, DocumentScanCardActivity.class).putExtra("", "DOCUMENT");
        DocumentScanCardActivity activity = Robolectric.buildActivity(DocumentScanCardActivity.class, screen).setup().get();
        activity.onScanFinished(new BlinkIdMultiSideRecognizer.Result(result));

        plugin.onActivityResult(host, 5070, shadowOf(activity).getResultCode(), null);

        assertTrue(((byte[]) AppController.getInstance().getEncoder().images.get("front1")).length > 0);
        assertTrue(((byte[]) AppController.getInstance().getEncoder().images.get("face1")).length > 0);
        assertEquals(Collections.singletonList(ProcessorHolder.shared.toJsonSummary().toString()), loaded);
    }

    @Test
    public void aScanWithoutAResultAnswersWithHowItEnded() {
        BlinkIdScanner scanner = launched(LabelType.MRZ);

        scanner.handleResult(5070, Activity.RESULT_CANCELED);
        scanner.handleResult(5070, 6);
        scanner.handleResult(5070, DocumentScanCardActivity.RESULT_TIMEOUT);
        scanner.handleResult(5070, 99);
        scanner.handleResult(1, Activity.RESULT_OK);

        assertEquals(Arrays.asList(ScanState.CANCELED.code, ScanState.ACTIVITY_RESULT_6.code,
                ScanState.ACTIVITY_RESULT_4.code, ScanState.ERROR.code), errors);
        assertTrue(loaded.isEmpty());
    }

    private static long handle(String field, Object value) {
        long handle = NativeEngine.construct();
        NativeEngine.set(handle, field, value);
        return handle;
    }
}
