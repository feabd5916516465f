/*
 * Countdown that ignores ticks and, when it finishes, runs its owner's timeout callback if one is
 * set.
 */
package scan.feedback;

import android.os.CountDownTimer;

public class TimeoutTimer extends CountDownTimer {

    public final ScanTimeout owner;

    public TimeoutTimer(ScanTimeout owner, long totalTime, long perTick) {
        super(totalTime, perTick);
        this.owner = owner;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // The callback is read only when the countdown finishes, so setting or clearing it after
        // start still takes effect.
        ScanTimeout.TimeoutCallback callback = owner.callback;
        if (callback != null) {
            callback.onTimeout();
        }
    }
}
