package ui.overlay.recognizer.impl;

import lib.id.ux.view.camera.CameraLifecycle;
import ui.overlay.recognizer.RecognizerFragmentBase;

/**
 * A recognizer overlay whose settings name a beep for each scan.
 */
public abstract class ScanOverlay extends RecognizerFragmentBase {

    public final Settings settings;

    public ScanOverlay(CameraLifecycle errorListener, Settings settings) {
        super(errorListener);
        this.settings = settings;
    }

    public static class Settings {
        /** A raw sound resource; 0 for none. */
        public int beepSoundResource;
    }
}
