// Stand-in for CameraX's Camera under its obfuscated name m.d.b.q0: a() is its control (c(on) turns the torch on
// or off), b() its info (f() tells whether it has a flash unit).
package m.d.b;

public interface q0 {

    Control a();

    Info b();

    interface Control {
        void c(boolean torchOn);
    }

    interface Info {
        boolean f();

        int lensFacing();
    }
}
