/*
 * Plain holder for a recognizer result state, an index and detection settings, with a
 * SessionRecorder taken from AppUtils when it is constructed.
 */
package ui.overlay.recognizer;

import com.microblink.blinkid.entities.recognizers.Recognizer;

import app.camera.AppUtils;
import app.camera.SessionRecorder;
import lib.id.ux.view.camera.DetectionStatus;

public class RecognitionResultState {
    public final SessionRecorder timer = AppUtils.getInstance();

    public Recognizer.Result.State resultStatus;

    public int index;

    public DetectionStatus settings;
}
