package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationRegistration<TResult, TContinuationResult> implements CompletionListener<TResult> {
    /**
     * The {@link Executor} to run continuations on.
     */
    public final Executor executor;

    /**
     * The {@link Continuation2} to run upon completion of the initial {@link Task}.
     */
    public final Continuation2<TResult, TContinuationResult> continuation;

    /**
     * The completion handle for the returned chained task.
     */
    public final TaskImpl<TContinuationResult> completer;

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new SuccessContinuationRunnable(this, task));
    }

    public ContinuationRegistration(Executor executor, Continuation2<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> completer) {
        this.executor = executor;
        this.continuation = continuation;
        this.completer = completer;
    }
}
