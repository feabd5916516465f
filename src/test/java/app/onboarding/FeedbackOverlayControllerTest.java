package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.entities.ShadowEntity;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ShadowBlinkIdMultiSideRecognizerResult;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.resources.R;
import app.scan.result.RecognizerBundle;
import lib.id.ux.camera.FragmentHost;
import lib.id.ux.camera.scan.overlay.config.CameraConfig;
import lib.id.ux.metadata.detection.event.DetectionEvent;
import lib.id.ux.settings.overlay.ScanType;
import lib.id.ux.status.RecognitionStatus;
import lib.id.ux.view.camera.CameraLifecycle;
import lib.id.ux.view.camera.DetectionStatus;
import scan.flow.CameraScanFlow;
import scan.flow.ScanSettings;

@RunWith(RobolectricTestRunner.class)
// app.onboarding is instrumented so that the overlay's clock (System.currentTimeMillis) follows the main looper's.
@Config(shadows = {ShadowBlinkIdMultiSideRecognizer.class, ShadowBlinkIdMultiSideRecognizerResult.class, ShadowEntity.class},
        instrumentedPackages = "app.onboarding")
public class FeedbackOverlayControllerTest {

    private static final long TOOLTIP_DELAY_MILLIS = 4000;

    private AppCompatActivity activity;
    private CameraScanFlow flow;
    private FeedbackOverlayController overlay;
    private RecognizerRunnerView runnerView;

    /** A document scan with the feedback overlay (buttons, flashlight warning, help pages), resumed on its screen. */
    @Before
    public void resumeTheScanScreen() {
        ScanSettings settings = new ScanSettings(0, new CameraConfig(), new RecognizerBundle(new BlinkIdMultiSideRecognizer()),
                null, null, false, 3, false, ScanType.TWO_SIDES, false, false, true, 0, TOOLTIP_DELAY_MILLIS, 0);
        CameraLifecycle host = new CameraLifecycle() {
            @Override
            public void onScanFinished(RecognitionStatus status) {
            }

            @Override
            public void onScanFailed(Throwable throwable) {
            }
        };
        overlay = new FeedbackOverlayController(true, true, false, true, false, false, null, 0);
        flow = new CameraScanFlow(settings, host, overlay);
        org.robolectric.android.controller.ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).create();
        activity = screen.get();
        new FragmentHost(activity, flow);
        runnerView = flow.runnerView;
        screen.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View find(int id) {
        return runnerView.rotatableOverlays.findViewById(id);
    }

    /** Robolectric's ViewAnimator shadow keeps its own index, so the text switcher writes each text into its next view. */
    private String shownInstructions() {
        return ((TextView) ((TextSwitcher) find(R.id.instructionsView)).getNextView()).getText().toString();
    }

    @Test
    public void theHelpButtonShowsTheFirstPageAndDoneResumesScanningUntilTheTooltipAppears() {
        View pages = find(R.id.onboardingFrame);
        assertEquals(View.GONE, pages.getVisibility());

        find(R.id.blinkidHelpButton).performClick();

        assertEquals(View.VISIBLE, pages.getVisibility());
        ViewPager pager = (ViewPager) find(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        View firstPage = pager.getChildAt(0);
        assertEquals(View.VISIBLE, firstPage.getVisibility());
        assertEquals(activity.getString(R.string.mb_blinkid_onboarding_title1), ((TextView) ((android.view.ViewGroup) firstPage).getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, find(R.id.btnSkip).getVisibility());
        assertEquals(View.GONE, find(R.id.btnDone).getVisibility());
        // scanning waits while the pages are open
        assertTrue(runnerView.isScanningPaused());

        find(R.id.btnNext).performClick();
        find(R.id.btnNext).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, find(R.id.btnDone).getVisibility());
        assertEquals(View.GONE, find(R.id.btnNext).getVisibility());

        find(R.id.btnDone).performClick();

        assertEquals(View.GONE, pages.getVisibility());
        assertFalse(runnerView.isScanningPaused());
        View tooltip = find(R.id.onboardingTooltip);
        idleFor(TOOLTIP_DELAY_MILLIS - 100);
        assertEquals(View.INVISIBLE, tooltip.getVisibility());
        idleFor(200);
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        assertEquals(activity.getString(R.string.mb_onboarding_tooltip), ((TextView) tooltip).getText().toString());
    }

    @Test
    public void aDetectionErrorShowsItsMessageUntilTheDocumentIsSeenAgain() {
        runnerView.metadata.onDetectionStatus.onDetection(new DetectionEvent(DetectionStatus.DOCUMENT_NOT_VISIBLE));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(OverlayState.CAMERA_TOO_CLOSE, overlay.state);
        assertEquals(activity.getString(R.string.mb_error_camera_near), shownInstructions());
        ReticleView reticle = (ReticleView) find(R.id.reticleView);
        assertSame(overlay.style.errorReticle, reticle.getDrawable());

        // an error holds for its duration: the document seen too soon changes nothing
        idleFor(500);
        runnerView.metadata.onDetectionStatus.onDetection(new DetectionEvent(DetectionStatus.DETECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.mb_error_camera_near), shownInstructions());

        idleFor(600);
        runnerView.metadata.onDetectionStatus.onDetection(new DetectionEvent(DetectionStatus.DETECTED));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(OverlayState.SENSING, overlay.state);
        assertEquals(activity.getString(R.string.mb_blinkid_front_instructions), shownInstructions());
        assertSame(overlay.style.defaultReticle, reticle.getDrawable());
    }
}
