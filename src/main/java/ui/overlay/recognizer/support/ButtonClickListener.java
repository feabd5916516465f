package ui.overlay.recognizer.support;

import android.view.View;

/**
 * Switches the torch over, shows its new state on the button and tells the detector's listener.
 */
public class ButtonClickListener implements View.OnClickListener {

    public final FrameDetector detector;

    public ButtonClickListener(FrameDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onClick(View v) {
        detector.torchOn = !detector.torchOn;
        new ButtonRefreshTask(detector).run();
        if (detector.listener != null) {
            detector.listener.onStateChanged(detector.torchOn);
        }
    }
}
