package app.tasks;

import java.util.concurrent.Executor;

/**
 * A {@link CompletionListener} that is registered for success notifications by a {@link TaskImpl}.
 *
 * @param <TResult> the type of result produced by the task.
 */
public final class SuccessListenerRegistration<TResult> implements CompletionListener<TResult> {
    /**
     * An {@link OnSuccessListener} to notify upon the successful completion of a {@link TaskImpl}.
     */
    public OnSuccessListener<? super TResult> listener;

    /**
     * The {@link Executor} to execute {@link #listener} notifications on.
     */
    public final Executor executor;

    /**
     * The lock used around this instance's state.
     */
    public final Object lock = new Object();

    public SuccessListenerRegistration(final Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if(task.isSuccessful()) {
            synchronized(lock) {
                if(this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new SuccessDispatch(this, task));
        }
    }
}
