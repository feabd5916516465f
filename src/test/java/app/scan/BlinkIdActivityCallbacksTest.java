package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.ShadowEntity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizerResult;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bridge2.ScriptBridge;
import app.config.ui.ActivityResultListener;
import app.core2.AppController;
import app.core2.HostActivity;
import app.flow.JsonResultParser;
import app.init.SdkInitializer;
import app.lookup2.BlinkIdScanner;
import app.lookup2.ScanSession;
import app.processing.BlinkIdScanDelegate;
import app.processing.ProcessorHolder;
import app.resources.R;
import app.scan.model.ScanConfig;
import app.scan.result.region.IdCardType;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigListener;
import lib.id.ux.status.RecognitionStatus;
import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlinkIdMultiSideRecognizer.class, ShadowBlinkIdMultiSideRecognizerResult.class, ShadowEntity.class})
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

        // as the main screen hands a result on: to the listener that the launch registered
        for (ActivityResultListener listener : AppController.getInstance().activityResultListeners) {
            listener.onActivityResult(5070, shadowOf(activity).getResultCode(), null);
        }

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

    /** The screen as the scanner's launch starts it. */
    private static DocumentScanCardActivity screen(Intent intent) {
        return Robolectric.buildActivity(DocumentScanCardActivity.class, intent).setup().get();
    }

    /** The recognizer stand-in reads both sides of the document on the screen's camera, and the flow ends the scan. */
    private static void readBothSides(DocumentScanCardActivity screen) {
        long data = screen.recognizer.data.nativeHandle;
        NativeEngine.set(data, "classInfo", handle("type", IdCardType.ID));
        NativeEngine.set(data, "documentNumber", "AB123456");
        NativeEngine.set(data, "dateOfExpiry", new n.i.a.l.a.a(1, 2, 2030));
        NativeEngine.set(data, "scanningFirstSideDone", true);
        RecognizerRunnerView camera = screen.flow.runnerView;
        camera.handFirstSide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecognizerRunnerView.FRAME_MILLIS));
        NativeEngine.set(data, "resultState", Recognizer.Result.State.Valid);
        camera.handResult(RecognitionStatus.SUCCESSFUL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void theScreenOfALaunchedScanRunsItsFlowWhoseFinishedScanFindsNoResultHandlerBehindTheHiddenLabelKey() {
        launched(LabelType.DOCUMENT);
        DocumentScanCardActivity screen = screen(shadowOf(host).getNextStartedActivityForResult().intent);
        assertTrue(screen.flow.runnerView.cameraRunning);
        assertSame(screen.recognizer, screen.flow.runnerView.recognizerBundle.recognizers[0]);
        // the four extras share the hidden key "": the extension factor stays, so the label reads as UNSUPPORTED
        assertSame(LabelType.UNSUPPORTED, screen.labelType);

        try {
            readBothSides(screen);
            fail("the finished scan is handled");
        } catch (NullPointerException e) {
            // the flow hands the successful scan on to the delegate, whose result handler the label did not pick
            assertEquals(BlinkIdScanDelegate.class.getName(), e.getStackTrace()[0].getClassName());
        }
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backOnTheScreenOfALaunchedScanCancelsIt() {
        launched(LabelType.DOCUMENT);
        DocumentScanCardActivity screen = screen(shadowOf(host).getNextStartedActivityForResult().intent);

        screen.flow.runnerView.rotatableOverlays.findViewById(R.id.defaultBackButton).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void theMainScreenHandedTheScreensOkFinishesTheScanOnceAndResumes() {
        ActivityController<HostActivity> main = Robolectric.buildActivity(HostActivity.class);
        try {
            main.create();
        } catch (NullPointerException expected) {
            // onCreate ends in the hidden process-name look-up (HostActivityTest)
        }
        AppController.getInstance().onActivityStarted2(main.get());
        shadowOf(Looper.getMainLooper()).idle();
        launched(LabelType.DOCUMENT);
        Intent started = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        // the screen with its label read: under the hidden keys one extra is read
        DocumentScanCardActivity screen = screen(new Intent(host, DocumentScanCardActivity.class).putExtra("", "DOCUMENT"));
        readBothSides(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(main.get()).receiveResult(started, shadowOf(screen).getResultCode(), null);
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(ProcessorHolder.shared.toJsonSummary().toString()), loaded);
    }

    private static long handle(String field, Object value) {
        long handle = NativeEngine.construct();
        NativeEngine.set(handle, field, value);
        return handle;
    }
}
