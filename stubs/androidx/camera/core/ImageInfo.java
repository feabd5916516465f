// Stand-in for CameraX's androidx.camera.core.ImageInfo (an AAR only): a frame's rotation in degrees.
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();
}
