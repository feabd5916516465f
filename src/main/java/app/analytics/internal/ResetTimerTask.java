/*
 * Flushes all pending session timers at the captured time, then clears the tracker's last screen
 * so the next screen is treated as new.
 */
package app.analytics.internal;

public final class ResetTimerTask implements Runnable {
    public final ScreenTracker owner;
    public final long time;

    public ResetTimerTask(ScreenTracker screenTracker, long time) {
        this.owner = screenTracker;
        this.time = time;
    }

    @Override
    public final void run() {
        this.owner.app.getSessionHelper().flushAll(this.time);
        this.owner.lastTrackedScreen = null;
    }
}
