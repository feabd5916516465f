/*
 * Loads the stored records for one app id from the owning service's event database, after checking
 * the version file and confirming the database is initialized, so that a caller can submit the
 * work as a Callable.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final String appId;
    public final MeasurementService owner;

    public AppInstanceIdCallable(MeasurementService measurementService, String appId) {
        this.owner = measurementService;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        this.owner.appContext.checkVersionFile();
        EventDatabase db = this.owner.appContext.database;
        AnalyticsService.requireInitialized(db);
        return db.loadRecords(this.appId);
    }
}
