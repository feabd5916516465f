/*
 * Runnable that ends engagement timing for the previous screen record at the captured time,
 * passing false. It then clears the tracker's previousScreen, resumes and checks the dispatcher,
 * and enqueues a ConditionalPropertyTask2 with a null argument.
 */
package app.analytics.internal;

public final class SessionResetTask implements Runnable {
    public final ScreenTracker owner;
    public final TimedEventRecord previous;
    public final long time;

    public SessionResetTask(ScreenTracker owner, TimedEventRecord previous, long time) {
        this.owner = owner;
        this.previous = previous;
        this.time = time;
    }

    @Override
    public final void run() {
        // The record to time is passed directly rather than read from previousScreen, so clearing
        // the field afterward does not affect this call.
        owner.updateEngagementTimer(previous, false, time);
        owner.previousScreen = null;
        RemoteServiceClient dispatcher = owner.app.getDispatcher();
        dispatcher.resumeExecutor();
        dispatcher.ensureActive();
        dispatcher.enqueueTask(new ConditionalPropertyTask2(dispatcher, null));
    }
}
