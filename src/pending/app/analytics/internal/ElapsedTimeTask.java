package app.analytics.internal;

public final class ElapsedTimeTask extends DelayedTask {
    public final EngagementTimer task;

    public ElapsedTimeTask(EngagementTimer timer, AppEnvironment host) {
        super(host);
        this.task = timer;
    }

    @Override
    public final void execute() {
        this.task.host.checkOnWorkerThread();
        this.task.logEngagement(false, false, this.task.host.app.clock.elapsedRealtime());

        this.task.host.app.getSessionTracker().recordElapsedTime(this.task.host.app.clock.elapsedRealtime());
    }
}
