/*
 * When run, sets the owning ScreenTracker's last tracked screen to its fallback screen, replacing
 * whatever it held before.
 */
package app.analytics.internal;

public final class StateSyncTask implements Runnable {
    public final ScreenTracker owner;

    public StateSyncTask(ScreenTracker screenTracker) {
        this.owner = screenTracker;
    }

    @Override
    public final void run() {
        this.owner.lastTrackedScreen = this.owner.fallbackScreen;
    }
}
