/*
 * Base for components that reach the shared services, where every getter forwards to the
 * MeasurementService2 given at construction. Subclasses use the protected-by-convention field app
 * directly for anything the getters do not cover.
 */
package app.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import org.checkerframework.dataflow.qual.Pure;

public class BaseAppComponent implements AppEnvironment {
    public final MeasurementService2 app;

    public BaseAppComponent(MeasurementService2 app) {
        // A null service is rejected here, so the delegating getters below need no null checks.
        Preconditions.checkNotNull(app);
        this.app = app;
    }

    @Override
    @Pure
    public final Clock getClock() {
        return app.getClock();
    }

    @Override
    @Pure
    public final Context getContext() {
        return app.getContext();
    }

    @Override
    @Pure
    public final ThreadUtils getEventStore() {
        return app.getEventStore();
    }

    /**
     * Suspending and resuming go to the same uploader that getUploader returns.
     */
    public void suspendExecutor() {
        app.getUploader().suspendExecutor();
    }

    public void resumeExecutor() {
        app.getUploader().resumeExecutor();
    }

    @Override
    @Pure
    public final TaskExecutor getUploader() {
        return app.getUploader();
    }

    @Override
    @Pure
    public final Logger2 getLogger() {
        return app.getLogger();
    }
}
