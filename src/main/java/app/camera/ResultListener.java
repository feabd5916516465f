package app.camera;

import app.scan.result.RecognizerBundle;

/**
 * Takes the recognizers of each scan result that the scan flow hands on.
 */
public interface ResultListener {
    void onFrameResult(RecognizerBundle results);
}
