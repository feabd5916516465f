package app.analytics.remote;

import java.util.concurrent.ThreadFactory;

/** Makes the one worker thread of {@link AppMeasurementManager}'s executor. */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
