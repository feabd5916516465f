/*
 * Adds no members to CameraLifecycle; RecognizerFragmentBase implements it.
 */
package ui.overlay.recognizer;

import lib.id.ux.view.camera.CameraLifecycle;

public interface RecognizerCallbacks extends CameraLifecycle {
}
