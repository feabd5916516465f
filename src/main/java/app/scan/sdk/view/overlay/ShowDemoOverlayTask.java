package app.scan.sdk.view.overlay;

import android.view.View;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Shows the view's demo overlay (run while the licence does not allow removing it).
 */
public final class ShowDemoOverlayTask implements Runnable {

    public final RecognizerRunnerView view;

    public ShowDemoOverlayTask(RecognizerRunnerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.demoOverlay.setVisibility(View.VISIBLE);
    }
}
