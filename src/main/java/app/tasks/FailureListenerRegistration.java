/*
 * A completion listener that hands a failed task to the given executor, wrapped in a
 * SuccessNotifier built with this registration.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * A {@link CompletionListener} that is registered for failure notifications by a {@link TaskImpl}.
 */
public final class FailureListenerRegistration<TResult> implements CompletionListener<TResult> {
    public final Object lock;
    public final Executor executor;
    public OnFailureListener listener;

    public FailureListenerRegistration(Executor executor, OnFailureListener listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Fires only for a completed task with an exception, not for a cancelled one; the cast
        // requires a TaskImpl.
        if(!task.isSuccessful() && !((TaskImpl) task).cancelled) {
            synchronized(this.lock) {
                // A null listener skips dispatch.
                if(this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }
}
