// Stand-in for CameraX's ImageOutputConfig under its obfuscated name m.d.b.x1.k0: b is the target aspect ratio
// option, d the target resolution option (a use case takes one of them at most).
package m.d.b.x1;

import android.util.Size;

public interface k0 {

    e0.a<Integer> b = new e0.a<>("camerax.core.imageOutput.targetAspectRatio");

    e0.a<Size> d = new e0.a<>("camerax.core.imageOutput.targetResolution");
}
