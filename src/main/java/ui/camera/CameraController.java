package ui.camera;

/**
 * The open camera of a scan view.
 */
public interface CameraController {
    boolean isTorchSupported();
}
