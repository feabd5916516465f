package app.settings2;

import android.os.Handler;
import android.os.Looper;

import app.config.lookup.Tracker;

/** Hands an integrity hash on to the checker once the configuration is loaded, trying again after a delay. */
public class RetryRunnable implements Runnable {

    public final IntegrityChecker checker;
    public final String value;
    public final int delayMillis;
    public int attemptsLeft;

    public RetryRunnable(IntegrityChecker checker, String value, int delayMillis, int attempts) {
        this.checker = checker;
        this.value = value;
        this.delayMillis = delayMillis;
        this.attemptsLeft = attempts;
    }

    @Override
    public void run() {
        if (Tracker.getInstance().configSource == null && attemptsLeft-- > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this, delayMillis);
            return;
        }
        checker.scheduleCheck(value);
    }
}
