/*
 * Result listener that ignores every frame result it is given.
 */
package app.camera;

import app.scan.result.RecognizerBundle;

public final class NoOpResultListener implements ResultListener {
    @Override
    public final void onFrameResult(RecognizerBundle results) {
    }
}
