// Stand-in for CameraX's androidx.camera.core.CameraInfo (an AAR only): whether the camera has a flash unit, and the
// way it faces (getLensFacing, as CameraX's internal camera info gives it).
package androidx.camera.core;

public interface CameraInfo {

    boolean hasFlashUnit();

    int getLensFacing();
}
