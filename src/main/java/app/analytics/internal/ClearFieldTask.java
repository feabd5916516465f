/*
 * Runnable that sets the owning ScreenTracker's previousScreen to null when run, on whatever
 * thread executes it.
 */
package app.analytics.internal;

public final class ClearFieldTask implements Runnable {
    public final ScreenTracker owner;

    public ClearFieldTask(ScreenTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.previousScreen = null;
    }
}
