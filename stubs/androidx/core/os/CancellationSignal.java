// Stand-in for androidx.core.os.CancellationSignal (served only as an AAR): it cancels the platform signal that it
// hands to the platform, and tells its listener.
package androidx.core.os;

public class CancellationSignal {

    public final android.os.CancellationSignal signal = new android.os.CancellationSignal();
    public Runnable listener;

    /** Cancels; a second call does nothing. */
    public void cancel() {
        if (signal.isCanceled()) {
            return;
        }
        signal.cancel();
        if (listener != null) {
            listener.run();
        }
    }
}
