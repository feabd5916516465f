/*
 * Runnable that schedules a user-property fetch on the app's dispatcher. When run, it copies its
 * captured fields into locals and calls resumeExecutor and ensureActive on the dispatcher. It then
 * enqueues a FetchUserPropertiesTask carrying the caller's AtomicReference, app id, origin, flag
 * and request info built at that moment.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class QueryTask implements Runnable {
    public final MeasurementManager owner;
    /**
     * Supplied by the caller and passed unchanged to the enqueued task; this class never reads or
     * writes it.
     */
    public final AtomicReference holder;
    public final String appId;
    public final String origin;
    public final boolean enabled;

    public QueryTask(MeasurementManager owner, AtomicReference holder, String appId, String origin, boolean enabled) {
        this.owner = owner;
        this.holder = holder;
        this.appId = appId;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        RemoteServiceClient dispatcher = owner.app.getDispatcher();
        AtomicReference atomicReference = holder;
        String str = appId;
        String str2 = origin;
        boolean z = enabled;
        // This order of resumeExecutor, ensureActive, then enqueueTask matches the one used by
        // ReferenceUpdateTask and SessionResetTask.
        dispatcher.resumeExecutor();
        dispatcher.ensureActive();
        dispatcher.enqueueTask(new FetchUserPropertiesTask(dispatcher, atomicReference, str, str2, dispatcher.buildRequestInfo(false), z));
    }
}
