/*
 * Startup job for the analytics service that initializes it with the context holder, clears
 * expired database rows and then schedules an upload.
 */
package app.analytics.internal;

public final class InitTask implements Runnable {
    public final AnalyticsService owner;
    public final ContextHolder payload;

    public InitTask(AnalyticsService analyticsService, ContextHolder contextHolder) {
        this.owner = analyticsService;
        this.payload = contextHolder;
    }

    @Override
    public final void run() {
        AnalyticsService.initialize(this.owner, this.payload);
        AnalyticsService analyticsService = this.owner;
        analyticsService.getUploader().resumeExecutor();
        EventDatabase eventDatabase = analyticsService.database;
        // Confirms the database is initialized before deleteExpired touches it.
        AnalyticsService.requireInitialized(eventDatabase);
        eventDatabase.deleteExpired();
        // Stamps the current clock time only while the stored value is still zero, so later runs
        // keep the first timestamp.
        if (analyticsService.batchState.adIdPref.getValue() == 0L) {
            analyticsService.batchState.adIdPref.setValue(analyticsService.getClock().currentTimeMillis());
        }
        analyticsService.scheduleUpload();
    }
}
