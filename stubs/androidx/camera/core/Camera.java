// Stand-in for CameraX's androidx.camera.core.Camera (an AAR only): its control (getCameraControl) and its info
// (getCameraInfo).
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
