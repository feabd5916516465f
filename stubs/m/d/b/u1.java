// Stand-in for CameraX's UseCase under its obfuscated name m.d.b.u1: c_3 is its state (b), j() tells the camera
// that state, and a bound camera streams to the use case only while it was told ACTIVE.
package m.d.b;

public abstract class u1 {

    public enum b {
        ACTIVE, INACTIVE
    }

    public b c_3 = b.INACTIVE;

    public boolean streaming;

    public final void j() {
        streaming = c_3 == b.ACTIVE;
    }
}
