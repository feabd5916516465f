// Stand-in for androidx.core.os.CancellationSignal (served only as an AAR) under the obfuscated name the project
// uses: it cancels the platform signal that it hands to the platform, and tells its listener.
package m.j.f;

import android.os.CancellationSignal;

public class a {

    public final CancellationSignal signal = new CancellationSignal();
    public Runnable listener;

    /** Cancels; a second call does nothing. */
    public void a() {
        if (signal.isCanceled()) {
            return;
        }
        signal.cancel();
        if (listener != null) {
            listener.run();
        }
    }
}
