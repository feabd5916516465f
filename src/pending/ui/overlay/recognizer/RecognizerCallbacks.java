package ui.overlay.recognizer;

import ui.view.scan.CameraLifecycle;

/**
 * Adds no methods of its own; implementors supply the CameraLifecycle callbacks.
 */
public interface RecognizerCallbacks extends CameraLifecycle {
}
