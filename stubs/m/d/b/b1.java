// Stand-in for CameraX's ImageAnalysis under its obfuscated name m.d.b.b1, with the members its caller sets up:
// c is its builder (a the options, b() the config), a an analyzer of frames; under the lock m_3 the caller puts
// its analyzer into the relay l (a the analyzer, c its executor, d the relay's lock) and keeps it in n_3;
// u(analyzer, frame) hands a frame to an analyzer. The camera hands each frame to the relay.
package m.d.b;

import java.util.concurrent.Executor;

import m.d.b.x1.u0;

public final class b1 extends u1 {

    public interface a {
        void a(g1 image);
    }

    public static final class c {
        public final u0 a;

        public c(u0 options) {
            this.a = options;
        }

        public u0 b() {
            return a;
        }
    }

    public final u0 config;
    public final Object m_3 = new Object();
    public final Relay l = new Relay();
    public a n_3;

    public b1(u0 config) {
        this.config = config;
    }

    public void u(a analyzer, g1 image) {
        analyzer.a(image);
    }

    public static final class Relay {
        public final Object d = new Object();
        public a a;
        public Executor c;

        /** Runs the analyzer on the frame on its executor; with no analyzer the frame is given back. */
        public void deliver(g1 image) {
            a analyzer;
            Executor executor;
            synchronized (d) {
                analyzer = a;
                executor = c;
            }
            if (analyzer == null) {
                image.close();
                return;
            }
            executor.execute(() -> analyzer.a(image));
        }
    }
}
