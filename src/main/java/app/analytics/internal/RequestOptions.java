/*
 * Runs a DelayedTask once on a worker thread. Called on the main thread, it puts itself at the
 * front of the worker queue and returns. On a worker thread it clears scheduledAt and executes the
 * task only when scheduledAt was nonzero.
 */
package app.analytics.internal;

public final class RequestOptions implements Runnable {
    public final DelayedTask delayedTask;

    public final AppEnvironment environment;

    public RequestOptions(DelayedTask delayedTask, AppEnvironment environment) {
        this.delayedTask = delayedTask;
        this.environment = environment;
    }

    @Override
    public final void run() {
        environment.getEventStore();

        if (ThreadUtils.isMainThread()) {
            environment.getUploader().postToWorkerAtFront(this);
        } else {
            // Clearing before execute means a second run finds zero and does nothing, and a task
            // whose scheduledAt was already zeroed is skipped.
            boolean wasScheduled = this.delayedTask.scheduledAt != 0L;
            this.delayedTask.scheduledAt = 0L;
            if (wasScheduled) {
                this.delayedTask.execute();
            }

        }
    }
}
