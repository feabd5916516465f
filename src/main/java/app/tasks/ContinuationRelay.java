package app.tasks;

import java.util.concurrent.Executor;

/**
 * A {@link CompletionListener} that delegates back to the given {@link TaskImpl}.
 *
 * @param <TResult> the type of result produced by the initial task.
 * @param <TContinuationResult> the type of result produced by the chained task.
 */
public final class ContinuationRelay<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionListener {
    /**
     * The {@link SuccessContinuation} to run upon successful completion of the initial {@link Task}.
     */
    public final SuccessContinuation<TResult, TContinuationResult> continuation;

    /**
     * The completion handle for the returned chained task.
     */
    public final TaskImpl<TContinuationResult> completer;

    /**
     * The {@link Executor} to run continuations on.
     */
    public final Executor executor;

    public ContinuationRelay(final Executor executor, final SuccessContinuation<TResult, TContinuationResult> continuation, final TaskImpl<TContinuationResult> completer) {
        this.executor = executor;
        this.continuation = continuation;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(final TContinuationResult result) {
        this.completer.setResult(result);
    }

    /**
     * Enqueues the continuation task to run on the proper thread.
     *
     * @param task the completed initial task.
     */
    @Override
    public final void onComplete(final Task task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        completer.cancel();
    }

    @Override
    public final void onFailure(final Exception exception) {
        completer.setException(exception);
    }
}
