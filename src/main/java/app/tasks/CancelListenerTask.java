/*
 * Posts a CancelNotifier to the executor when a finished task was cancelled and a listener is
 * still set.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class CancelListenerTask<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public OnCanceledListener listener;
    public final Object lock = new Object();

    public CancelListenerTask(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (((TaskImpl) task).cancelled) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // Runs outside the lock, so the executor never holds it. CancelNotifier checks the
            // listener again.
            executor.execute(new CancelNotifier(this));
        }
    }
}
