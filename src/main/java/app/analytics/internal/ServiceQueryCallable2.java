/*
 * Callable that runs the app context's checkVersionFile, requires its event database to be
 * initialized, and returns whatever selectByFilters yields for the origin, name and tag. Any
 * exception from these calls propagates to the caller of call.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;

public final class ServiceQueryCallable2 implements Callable {
    public final MeasurementService owner;
    public final String origin;
    public final String name;
    public final String tag;

    public ServiceQueryCallable2(MeasurementService measurementService, String str, String str2, String str3) {
        this.owner = measurementService;
        this.origin = str;
        this.name = str2;
        this.tag = str3;
    }

    @Override
    public final Object call() {
        this.owner.appContext.checkVersionFile();
        EventDatabase eventDatabase = this.owner.appContext.database;
        AnalyticsService.requireInitialized(eventDatabase);
        return eventDatabase.selectByFilters(this.origin, this.name, this.tag);
    }
}
