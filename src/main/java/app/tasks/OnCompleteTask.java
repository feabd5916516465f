/*
 * Delivers a task's completion to one listener on a chosen executor, whatever the outcome.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteTask<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public OnCompleteListener<TResult> listener;
    public final Object lock = new Object();

    public OnCompleteTask(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // The check above only skips dispatch when the listener is already cleared.
        // CompleteNotifier repeats it under the lock.
        executor.execute(new CompleteNotifier(this, task));
    }
}
