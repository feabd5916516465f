// Stand-in for the future that CameraX hands out, under its obfuscated name m.d.b.x1.l1.c.e: a_4.c(listener,
// executor) runs the listener on the executor once the future is done. The stand-in's futures are done when made
// (there is no camera to wait for), so a listener runs at once.
package m.d.b.x1.l1.c;

import java.util.concurrent.Executor;

public class e {

    public final Listeners a_4 = new Listeners();

    public static final class Listeners {

        public void c(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }
}
