// Stand-in for CameraX's androidx.camera.core.CameraSelector (an AAR only): DEFAULT_BACK_CAMERA selects the back
// camera; select(cameras) gives the first camera that all filters keep, or throws IllegalArgumentException where none
// is left.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.camera.core.impl.LensFacingCameraFilter;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA =
            new CameraSelector(new LinkedHashSet<>(Collections.singleton(new LensFacingCameraFilter(1))));

    public final LinkedHashSet<CameraFilter> filters;

    public CameraSelector(LinkedHashSet<CameraFilter> filters) {
        this.filters = filters;
    }

    public Camera select(LinkedHashSet<Camera> cameras) {
        List<Camera> kept = new ArrayList<>(cameras);
        for (CameraFilter filter : filters) {
            kept = filter.filter(kept);
        }
        if (kept.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return kept.get(0);
    }
}
