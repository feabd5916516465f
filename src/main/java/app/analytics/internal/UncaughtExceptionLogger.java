/*
 * Uncaught exception handler that logs each throwable escaping a thread, tagged with the name
 * given at construction, through the executor's error logger, without rethrowing.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class UncaughtExceptionLogger implements java.lang.Thread.UncaughtExceptionHandler {
    public final TaskExecutor appComponent;
    public final String threadName;

    public UncaughtExceptionLogger(
            TaskExecutor appComponent,
            String threadName
    ) {
        this.appComponent = appComponent;

        Preconditions.checkNotNull(threadName);
        this.threadName = threadName;
    }

    /**
     * Synchronized, so crashes on several threads sharing this handler are logged one at a time.
     */
    @Override
    public final synchronized void uncaughtException(
            java.lang.Thread thread,
            Throwable throwable
    ) {
        appComponent.app
                .getLogger()
                .errorLogger
                .logWarning(threadName, throwable);
    }
}
