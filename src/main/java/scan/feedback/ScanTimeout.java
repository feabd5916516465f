/*
 * Holds a scan timeout's length, an optional countdown timer and the callback to run on expiry.
 */
package scan.feedback;

import android.os.CountDownTimer;

public class ScanTimeout {

    public interface TimeoutCallback {
        void onTimeout();
    }

    public CountDownTimer timer;

    public TimeoutCallback callback;

    public long timeoutMillis;

    public ScanTimeout(long timeout) {
        // Takes seconds and stores milliseconds, so 30 becomes 30000.
        this.timeoutMillis = timeout * 1_000L;
    }
}
