/*
 * Carries a start and end time. When run, it posts a SessionStartTask wrapping itself to the front
 * of the uploader's worker queue, and that task reads both times back from it.
 */
package app.analytics.internal;

public final class SessionEndTask implements Runnable {
    public final long endTime;
    public final DelayedCallbackManager owner;
    public final long startTime;

    public SessionEndTask(DelayedCallbackManager delayedCallbackManager, long j, long j2) {
        this.owner = delayedCallbackManager;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void run() {
        this.owner.owner.app.getUploader().postToWorkerAtFront(new SessionStartTask(this));
    }
}
