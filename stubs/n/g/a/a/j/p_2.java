// Stand-in for the datatransport TransportRuntime, under its obfuscated name n.g.a.a.j.p_2: c(context) sets it up,
// b() gives it and d(destination) makes a transport factory. There is no upload service here (the log backend is a
// host that is not rebuilt): each event's bytes go to the listener that is set, if any, and are dropped otherwise.
package n.g.a.a.j;

import android.content.Context;

import n.g.a.a.b;
import n.g.a.a.g;

public final class p_2 {
    /** Receives each event that a transport sends. */
    public interface Listener {
        void onSend(Object destination, String name, b encoding, byte[] bytes);
    }

    public static volatile p_2 instance;
    public static volatile Listener listener;

    public final Context context;

    public p_2(Context context) {
        this.context = context;
    }

    public static void c(Context context) {
        if (instance == null) {
            synchronized (p_2.class) {
                if (instance == null) {
                    instance = new p_2(context.getApplicationContext());
                }
            }
        }
    }

    public static p_2 b() {
        p_2 runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public g d(Object destination) {
        return new g(destination);
    }

    public void send(Object destination, String name, b encoding, byte[] bytes) {
        Listener target = listener;
        if (target != null) {
            target.onSend(destination, name, encoding, bytes);
        }
    }
}
