// Stand-in for CameraX's ImageProxy under its obfuscated name m.d.b.g1: f0() is the camera image, U().b() its
// rotation in degrees; close() gives the frame back.
package m.d.b;

import android.media.Image;

public interface g1 extends AutoCloseable {

    Image f0();

    Info U();

    @Override
    void close();

    interface Info {
        int b();
    }
}
