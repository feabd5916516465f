package ui.overlay.recognizer;

import com.microblink.blinkid.entities.recognizers.Recognizer;

import app.camera.AppUtils;
import app.camera.ScanListener;
import ui.view.scan.CameraSettings;

public class RecognitionResultState {
    /**
     * Taken once, when the state object is created.
     */
    public final ScanListener timer = AppUtils.getInstance();

    public Recognizer.Result.a resultStatus;

    public int index;

    public CameraSettings settings;
}
