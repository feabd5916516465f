/*
 * Wraps one task for SerialExecutor: it records the running thread, runs the task, then clears the
 * thread and starts the next queued task, whether the task returns or throws.
 */
package concurrent;

import com.google.android.gms.common.internal.Preconditions;

public final class SerialRunnable implements Runnable {
    public final SerialExecutor serialExecutor;
    public final Runnable runnable;

    public SerialRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.serialExecutor = serialExecutor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        SerialExecutor serialExecutor = this.serialExecutor;
        Runnable runnable = this.runnable;
        // Fails if currentThread was already set, which means another serial task is still
        // running.
        Preconditions.checkState(serialExecutor.currentThread.getAndSet(Thread.currentThread()) == null);
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                serialExecutor.currentThread.set(null);
                // Errors from this cleanup are swallowed, so the task's own Throwable is the one
                // that propagates.
                serialExecutor.scheduleNext();
            } catch (Throwable ignored) {
                // The task's own failure is the one rethrown
            }
            throw th;
        }
        serialExecutor.currentThread.set(null);
        serialExecutor.scheduleNext();
    }
}
