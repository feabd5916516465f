package app.analytics.internal;

import android.os.Handler;

import app.analytics.remote.MainThreadHandler;
import com.google.android.gms.common.internal.Preconditions;
import unnamed.StringDecoder;

/*
 * This class is a wrapper which allows the calling code to schedule and cancel posting of a task,
 * ensuring there is only ever at most one runnable scheduled to be dispatched on the handler at a
 * time.
 */
public abstract class DelayedTask {
    public final AppEnvironment environment;
    public volatile long scheduledAt;
    public final Runnable taskRunnable;
    public static volatile Handler mainHandler;

    public DelayedTask(AppEnvironment updater) {
        Preconditions.checkNotNull(updater);
        environment = updater;

        taskRunnable = new RequestOptions(this, updater);
    }

    public abstract void execute();

    /**
     * Cancels previous scheduling and requests re-execution in time ms from now
     */
    public final void schedule(long time) {
        cancel();
        if (time >= 0) {
            scheduledAt = environment.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(taskRunnable, time)) {
                int key = StringDecoder.restoreKey();
                environment.getLogger().errorLogger.logWarning(StringDecoder.restore(50, 4,
                        key * 5 % key == 0 ? "" : StringDecoder.reveal("", 4)), time);
            }
        }
    }

    public final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(taskRunnable);
    }

    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        } else {
            synchronized (DelayedTask.class) {
                if (mainHandler == null) {
                    mainHandler = new MainThreadHandler(environment.getContext().getMainLooper());
                }
                return mainHandler;
            }
        }
    }
}
