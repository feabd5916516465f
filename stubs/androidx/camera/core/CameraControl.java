// Stand-in for CameraX's androidx.camera.core.CameraControl (an AAR only): enableTorch(on) turns the torch on or off.
package androidx.camera.core;

public interface CameraControl {

    void enableTorch(boolean torchOn);
}
