/*
 * A delayed task that logs engagement for the timer with both flags false and then flushes the
 * session helper. Each call reads elapsedRealtime separately, so the two timestamps can differ
 * slightly.
 */
package app.analytics.internal;

public final class ElapsedTimeTask extends DelayedTask {
    public final EngagementTimer task;

    public ElapsedTimeTask(EngagementTimer timer, AppEnvironment host) {
        super(host);
        this.task = timer;
    }

    @Override
    public final void execute() {
        this.task.host.resumeExecutor();
        this.task.logEngagement(false, false, this.task.host.app.getClock().elapsedRealtime());

        this.task.host.app.getSessionHelper().flushAll(this.task.host.app.getClock().elapsedRealtime());
    }
}
