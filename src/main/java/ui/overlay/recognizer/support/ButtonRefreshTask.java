package ui.overlay.recognizer.support;

/**
 * Shows the torch's state on its button.
 */
public class ButtonRefreshTask implements Runnable {

    public final FrameDetector detector;

    public ButtonRefreshTask(FrameDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        if (detector.button != null) {
            detector.button.setImageDrawable(detector.torchOn ? detector.torchOnDrawable : detector.torchOffDrawable);
        }
    }
}
