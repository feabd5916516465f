// Stand-in for CameraX's Config under its obfuscated name m.d.b.x1.e0: a is the key of an option, c the priority an
// option is set with.
package m.d.b.x1;

public interface e0 {

    final class a<T> {
        public final String id;

        public a(String id) {
            this.id = id;
        }
    }

    enum c {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }
}
