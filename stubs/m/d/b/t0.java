// Stand-in for CameraX's CameraFilter under its obfuscated name m.d.b.t0: a(cameras) keeps those it accepts.
package m.d.b;

import java.util.List;

public interface t0 {

    List<q0> a(List<q0> cameras);
}
