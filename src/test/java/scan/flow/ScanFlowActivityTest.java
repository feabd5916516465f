package scan.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.Entity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resources.R;
import app.scan.result.RecognizerBundle;
import lib.id.ux.camera.FragmentHost;
import lib.id.ux.camera.scan.overlay.config.CameraConfig;
import lib.id.ux.recognition.bundle.blur.BlurAwareRecognizer;
import lib.id.ux.recognition.bundle.blur.BlurCheckListener;
import lib.id.ux.settings.overlay.ScanType;
import lib.id.ux.status.RecognitionStatus;
import lib.id.ux.view.camera.CameraLifecycle;
import ui.overlay.OverlayController;
import ui.overlay.recognizer.ScanSide;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlinkIdMultiSideRecognizer.class, ShadowBlinkIdMultiSideRecognizerResult.class, ShadowEntity.class})
public class ScanFlowActivityTest {

    private final List<RecognitionStatus> finished = new ArrayList<>();
    private final List<Throwable> failed = new ArrayList<>();
    private BlinkIdMultiSideRecognizer multiSide;
    private BlurCheckingRecognizer blurChecking;
    private ActivityController<FragmentActivity> screen;
    private ScanFlowActivity flow;
    private RecognizerRunnerView runnerView;
    private int sidesCompleted;

    /** A two-sided document scan with the simple overlay, on a scan fragment in its activity, resumed. */
    @Before
    public void resumeTheScanScreen() {
        multiSide = new BlinkIdMultiSideRecognizer();
        blurChecking = new BlurCheckingRecognizer();
        ScanSettings settings = new ScanSettings(0, new CameraConfig(), new RecognizerBundle(multiSide, blurChecking), null, null,
                false, 3, false, ScanType.TWO_SIDES, false, false, true, 0, 0, 0);
        CameraLifecycle host = new CameraLifecycle() {
            @Override
            public void onScanFinished(RecognitionStatus status) {
                finished.add(status);
            }

            @Override
            public void onScanFailed(Throwable throwable) {
                failed.add(throwable);
            }
        };
        flow = new CameraScanFlow(settings, host, new OverlayController(null, 0) {
            @Override
            public void onSideCompleted() {
                sidesCompleted++;
            }
        });
        screen = Robolectric.buildActivity(FragmentActivity.class).create();
        new FragmentHost(screen.get(), flow);
        runnerView = flow.runnerView;
        screen.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bothSidesReadFinishTheScanSuccessfullyAndTheFlowStartsOver() {
        assertTrue(runnerView.cameraRunning);
        assertEquals(new RectF(0.33f, 0.33f, 0.66f, 0.66f), runnerView.scanningRegion);
        // no licence here: the demo overlay shows
        assertEquals(View.VISIBLE, runnerView.demoOverlay.getVisibility());

        NativeEngine.set(multiSide.data.nativeHandle, "scanningFirstSideDone", true);
        runnerView.handFirstSide();
        idleFor(RecognizerRunnerView.FRAME_MILLIS);

        assertSame(ScanSide.SECOND_SIDE, flow.currentSide);
        // the first side's end is told to the overlay once
        assertEquals(1, sidesCompleted);
        assertEquals(1, runnerView.recognizerBundle.recognizers.length);
        assertSame(multiSide, runnerView.recognizerBundle.recognizers[0]);
        assertTrue(runnerView.isScanningPaused());

        NativeEngine.set(multiSide.data.nativeHandle, "resultState", Recognizer.Result.State.Valid);
        runnerView.handResult(RecognitionStatus.SUCCESSFUL);
        idleFor(1500);
        assertTrue(finished.isEmpty());
        idleFor(1000);

        assertEquals(Collections.singletonList(RecognitionStatus.SUCCESSFUL), finished);
        assertSame(ScanSide.FIRST_SIDE, flow.currentSide);
        assertEquals(2, runnerView.recognizerBundle.recognizers.length);
        assertFalse(runnerView.isScanningPaused());
    }

    @Test
    public void threeBlurredFramesInARowAskForARescanThatStartsAgainFromTheFirstSide() {
        BlurCheckListener blur = blurChecking.listener;
        assertSame(flow.frameListener, blur);

        // a sharp frame between two blurred ones starts the count again
        blur.onBlurChecked(false);
        blur.onBlurChecked(false);
        blur.onBlurChecked(true);
        blur.onBlurChecked(false);
        blur.onBlurChecked(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        blur.onBlurChecked(false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.get().getString(R.string.mb_unsupported_doc_title), shadowOf(dialog).getTitle().toString());
        assertTrue(runnerView.isScanningPaused());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(ScanSide.FIRST_SIDE, flow.currentSide);
        assertEquals(0, flow.consecutiveFailures);
        assertFalse(runnerView.isScanningPaused());
    }

    @Test
    public void theBackButtonCancelsTheScan() {
        View back = runnerView.fixedOverlays.findViewById(R.id.defaultBackButton);

        back.performClick();

        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).getResultCode());
        assertTrue(finished.isEmpty());
    }

    @Test
    public void aCameraErrorIsShownAndItsConfirmationFailsTheScan() {
        SecurityException denied = new SecurityException("camera");
        runnerView.cameraEvents.onCameraError(denied);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.get().getString(R.string.mb_camera_not_allowed), shadowOf(dialog).getMessage().toString());
        assertNull(flow.errorDialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(denied), failed);
        assertTrue(screen.get().isFinishing());
    }

    /** A recognizer of the engine that checks frames for blur; its result is read from the engine stand-in. */
    static final class BlurCheckingRecognizer extends Recognizer<BlurCheckingRecognizer.Result> implements BlurAwareRecognizer {

        BlurCheckListener listener;

        BlurCheckingRecognizer() {
            super(NativeEngine.construct(), new Result(NativeEngine.construct()));
        }

        @Override
        public void setBlurCheckListener(BlurCheckListener listener) {
            this.listener = listener;
        }

        @Override
        public Entity createEntityCopy() {
            return new BlurCheckingRecognizer();
        }

        @Override
        public Recognizer createRecognizerCopy() {
            return new BlurCheckingRecognizer();
        }

        @Override
        public void setOwner(Entity owner) {
        }

        @Override
        public void release(long nativeHandle) {
        }

        @Override
        public void setData(byte[] data) {
        }

        @Override
        public byte[] getData() {
            return null;
        }

        static final class Result extends Recognizer.Result {
            Result(long nativeHandle) {
                super(nativeHandle);
            }

            @Override
            public Entity.Content createResultCopy() {
                return new Result(NativeEngine.construct());
            }

            @Override
            public byte[] getData() {
                return null;
            }

            @Override
            public void setData(byte[] data) {
            }

            @Override
            public void release(long nativeHandle) {
            }
        }
    }
}
