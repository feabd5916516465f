/*
 * Gives components one place to get the Android context, clock, logger, store and task executor.
 */
package app.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface AppEnvironment {
    Context getContext();
    Clock getClock();
    Logger2 getLogger();
    ThreadUtils getEventStore();
    TaskExecutor getUploader();
}
