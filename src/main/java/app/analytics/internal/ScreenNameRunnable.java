/*
 * Applies a screen name to the app's ScreenTracker. With no origin it sets the screen name
 * directly. With an origin it first resumes the tracker's executor and then stores the name as
 * pending while holding the tracker's lock.
 */
package app.analytics.internal;

public final class ScreenNameRunnable implements Runnable {
    public final MeasurementService owner;
    public final String origin;
    public final String screenName;
    public final String originName;
    public final long timestamp;

    public ScreenNameRunnable(MeasurementService owner, String origin, String screenName, String originName, long timestamp) {
        this.owner = owner;
        this.origin = origin;
        this.screenName = screenName;
        this.originName = originName;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // A null origin takes the direct path, which passes null as the second argument to
        // setScreenName.
        if (this.origin == null) {
            ScreenTracker tracker = this.owner.appContext.app.getEventService();
            String screenName = this.screenName;
            tracker.setScreenName(screenName, null);
        } else {
            ScreenTracker tracker = this.owner.appContext.app.getEventService();
            String screenName = this.screenName;
            // The executor is resumed before the lock is taken, outside the synchronized block.
            tracker.resumeExecutor();
            // Locking on the tracker serialises this write of pendingScreenName with other code
            // that synchronizes on the same tracker.
            synchronized (tracker) {
                // The comparison result is unused; the pending name is always replaced.
                if (tracker.pendingScreenName != null) {
                    tracker.pendingScreenName.equals(screenName);
                }
                tracker.pendingScreenName = screenName;
            }
        }
    }
}
