// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the camera settings of a scan: which camera, how the preview fits the view, its zoom, surface, resolution
// and the gestures allowed on it.
package lib.id.ux.camera.scan.overlay.config;

import app.hardware.camera.CameraType;
import app.scan.view.AspectMode;

public class CameraConfig {
    public boolean optimizeForNearScan;
    public CameraType cameraType = CameraType.CAMERA_DEFAULT;
    public AspectMode aspectMode = AspectMode.ASPECT_FILL;
    public float previewZoomScale = 1f;
    /** Which kind of surface shows the preview; 0 for the default. */
    public int surfaceView;
    /** The preview's resolution preset; 0 for the default. */
    public int videoResolutionPreset;
    public boolean useLegacyCamera;
    public boolean pinchToZoomAllowed;
}
