package app.scan.sdk.view.overlay;

import android.view.View;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Hides the view's demo overlay.
 */
public final class HideDemoOverlayTask implements Runnable {

    public final RecognizerRunnerView view;

    public HideDemoOverlayTask(RecognizerRunnerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.demoOverlay.setVisibility(View.GONE);
    }
}
