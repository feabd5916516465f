/*
 * Executor that forwards tasks to a delegate. When the delegate throws, it settles the related
 * task before rethrowing.
 */
package concurrent;

import java.util.concurrent.Executor;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskSource;
import app.tasks.VoidTaskSource;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final VoidTaskSource retryPolicy;
    public final TaskSource fallback;
    public final TaskCompletionSource completionSource;

    public FallbackExecutor(Executor delegate, VoidTaskSource retryPolicy, TaskSource fallback, TaskCompletionSource completionSource) {
        this.delegate = delegate;
        this.retryPolicy = retryPolicy;
        this.fallback = fallback;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute(Runnable task) {
        Executor executor = this.delegate;
        VoidTaskSource retryStatus = this.retryPolicy;
        TaskSource nullCompleter = this.fallback;
        TaskCompletionSource completer = this.completionSource;

        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            // Only a RuntimeException is caught. If retryPolicy reports complete, fallback is
            // completed with null; otherwise the completion source's task fails with the same
            // exception. In both cases the exception is rethrown, so the caller of execute still
            // sees it.
            if (retryStatus.isComplete()) {
                nullCompleter.completeWithNull();
            } else {
                completer.task.setException(e);
            }
            throw e;
        }
    }
}
