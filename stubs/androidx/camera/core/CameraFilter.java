// Stand-in for CameraX's androidx.camera.core.CameraFilter (an AAR only): filter(cameras) keeps those it accepts.
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {

    List<Camera> filter(List<Camera> cameras);
}
