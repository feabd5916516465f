// Stand-in for CameraX's PreviewView under its obfuscated name m.d.d.v_2: an empty view whose surface provider a
// preview is given (no camera picture is drawn here).
package m.d.d;

import android.content.Context;
import android.widget.FrameLayout;

import m.d.b.n1;

public class v_2 extends FrameLayout {

    private final n1.SurfaceProvider surfaceProvider = new n1.SurfaceProvider() {
    };

    public v_2(Context context) {
        super(context);
    }

    public n1.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
