package net.dorlevan.android.implementation.blinkid.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.onboarding.FeedbackOverlayController;
import app.processing.BlinkIdScanDelegate;
import app.processing.ProcessorFactory;
import app.scan.LabelType;
import app.scan.model.Listing;
import app.scan.result.RecognizerBundle;
import lib.id.ux.camera.FragmentHost;
import lib.id.ux.camera.scan.overlay.config.CameraConfig;
import lib.id.ux.settings.overlay.ScanType;
import lib.id.ux.status.RecognitionStatus;
import lib.id.ux.view.camera.CameraLifecycle;
import scan.events.ScanMarker;
import scan.feedback.ResultAnimationListener;
import scan.feedback.ScanTimeout;
import scan.flow.CameraScanFlow;
import scan.flow.ScanSettings;
import unnamed.StringDecoder;

/**
 * The document scan screen that app.lookup2.BlinkIdScanner starts for a result. Its extras (under the scanner's keys)
 * are the screen's texts and colours, the label of the scan, the timeout in seconds and the image extension factor. The
 * label picks the result handler behind its delegate (ProcessorFactory); each recognizer result goes to the delegate,
 * and once the handler has all it needs the screen ends with RESULT_OK (the result waits in ProcessorHolder). Until
 * then the screen shows that a side was read and waits for the rest; waiting longer than the timeout ends it with
 * RESULT_TIMEOUT, the delegate's failure with 6, the back key or the button with RESULT_CANCELED. The camera and the
 * recognizer run in the SDK's scan flow (a two-sided CameraScanFlow with the feedback overlay, on a FragmentHost), which
 * hands each successful scan here with its recognizer's result.
 */
public class DocumentScanCardActivity extends AppCompatActivity implements ScanMarker, CameraLifecycle {

    public static final int RESULT_TIMEOUT = 4;

    public Listing settings;
    public LabelType labelType;
    public float extensionFactor;
    public BlinkIdScanDelegate delegate;
    public ScanTimeout scanTimeout;
    public ValueAnimator fadeAnimator;
    public BlinkIdMultiSideRecognizer recognizer;
    public CameraScanFlow flow;

    public LinearLayout content;
    public LottieAnimationView lottieView;
    public ImageView imageView;
    public Button resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Object listing = intent.getSerializableExtra(StringDecoder.m1(48, 6, ""));
        settings = listing instanceof Listing ? (Listing) listing : null;
        labelType = LabelType.forValue(intent.getStringExtra(StringDecoder.m1(10, 5, "")));
        String timeoutSeconds = intent.getStringExtra(StringDecoder.m1(67, 5, ""));
        extensionFactor = intent.getFloatExtra(StringDecoder.m1(80, 5, ""), 0f);

        delegate = (BlinkIdScanDelegate) ProcessorFactory.ProcessorBuilder.createProcessor(this, labelType.indicator);
        delegate.setTimeout(timeoutSeconds);

        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(settings != null ? settings.texts.get(0) : "");
        lottieView = new LottieAnimationView(this);
        imageView = new ImageView(this);
        imageView.setVisibility(View.GONE);
        resetButton = new Button(this);
        resetButton.setText(android.R.string.cancel);
        resetButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        content.addView(title);
        content.addView(lottieView);
        content.addView(imageView);
        content.addView(resetButton);
        recognizer = new BlinkIdMultiSideRecognizer();
        flow = new CameraScanFlow(new ScanSettings(0, new CameraConfig(), new RecognizerBundle(recognizer), null, null,
                false, 0, false, ScanType.TWO_SIDES, false, false, false, 0, 0, 0), this,
                new FeedbackOverlayController(true, true, false, true, false, false, null, 0));
        new FragmentHost(this, flow);
        addContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // waiting for a document: the timeout runs
        delegate.onScanPaused();
    }

    @Override
    protected void onPause() {
        delegate.onScanCancelled();
        super.onPause();
    }

    /** A result of the recognizer for this scan. */
    public void onScanFinished(BlinkIdMultiSideRecognizer.Result result) {
        delegate.onScanStarted();
        delegate.onResult(result);
        if (delegate.isScanning()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (settings != null) {
            resetButton.setClickable(false);
            lottieView.addAnimatorListener(new ResultAnimationListener(this, content, resetButton, imageView));
            lottieView.x();
        }
        delegate.onScanPaused();
    }

    /** The flow's end of a scan: a successful one hands on the recognizer's result. */
    @Override
    public void onScanFinished(RecognitionStatus status) {
        if (status == RecognitionStatus.SUCCESSFUL) {
            onScanFinished(recognizer.data);
        }
    }

    @Override
    public void onScanFailed(Throwable throwable) {
        delegate.onScanFailed();
    }

    public void onScanTimeout() {
        setResult(RESULT_TIMEOUT);
        finish();
    }

    public void loadAnimation(LottieAnimationView view, String name) {
        view.setAnimation(name);
    }
}
