/*
 * Callable bound to a MeasurementService, a request event and a tag. When called, it checks the
 * app context's version file, requires the storage manager to be initialized and resumes its
 * executor. It then calls MeasurementService2.throwIllegalState and throws, so call never returns
 * bytes normally.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;

public final class FetchBytesTask implements Callable<byte[]> {
    public final MeasurementService owner;
    public final EventParcel request;
    public final String tag;

    public FetchBytesTask(MeasurementService owner, EventParcel request, String tag) {
        this.owner = owner;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public final byte[] call() {
        owner.appContext.checkVersionFile();
        StorageManager storageManager = owner.appContext.storageManager;
        AnalyticsService.requireInitialized(storageManager);
        storageManager.resumeExecutor();
        MeasurementService2.throwIllegalState();
        throw null;
    }
}
