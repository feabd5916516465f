// Stand-in for CameraX's Preview under its obfuscated name m.d.b.n1: b is its builder (a the options, b() the
// config), w(provider) names where the preview is shown. The stand-in camera streams no picture to it.
package m.d.b;

import m.d.b.x1.u0;

public final class n1 extends u1 {

    /** Where a preview is shown (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class b {
        public final u0 a;

        public b(u0 options) {
            this.a = options;
        }

        public u0 b() {
            return a;
        }
    }

    public final u0 config;
    public SurfaceProvider surfaceProvider;

    public n1(u0 config) {
        this.config = config;
    }

    public void w(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }
}
