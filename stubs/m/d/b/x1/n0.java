// Stand-in for CameraX's LensFacingCameraFilter under its obfuscated name m.d.b.x1.n0: keeps the cameras that face
// the given way (1 = back).
package m.d.b.x1;

import java.util.ArrayList;
import java.util.List;

import m.d.b.q0;
import m.d.b.t0;

public final class n0 implements t0 {

    public final int lensFacing;

    public n0(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List<q0> a(List<q0> cameras) {
        List<q0> kept = new ArrayList<>();
        for (q0 camera : cameras) {
            if (camera.b().lensFacing() == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
