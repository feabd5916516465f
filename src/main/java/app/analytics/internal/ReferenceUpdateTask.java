/*
 * Runnable that schedules a conditional-property query on the dispatcher. When run, it resumes and
 * checks the dispatcher, then enqueues a ConditionalQueryTask with the caller's AtomicReference,
 * app id and origin. It works like QueryTask but has no boolean argument.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceUpdateTask implements Runnable {
    public final MeasurementManager owner;
    public final AtomicReference holder;
    public final String appId;
    public final String origin;

    public ReferenceUpdateTask(MeasurementManager owner, AtomicReference holder, String appId, String origin) {
        this.owner = owner;
        this.holder = holder;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        RemoteServiceClient dispatcher = owner.app.getDispatcher();
        AtomicReference atomicReference = holder;
        String str = appId;
        String str2 = origin;
        dispatcher.resumeExecutor();
        dispatcher.ensureActive();
        // Request info is built with false at enqueue time, on the thread running this task.
        dispatcher.enqueueTask(new ConditionalQueryTask(dispatcher, atomicReference, str, str2, dispatcher.buildRequestInfo(false)));
    }
}
