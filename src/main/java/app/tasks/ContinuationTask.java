/*
 * Links a source task to a derived one. onComplete hands the finished source task to a
 * ContinuationRunner on the executor. The success, failure and cancel callbacks then copy the
 * outcome of the task the continuation returned into completionSource.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionListener {
    public final Continuation2<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> completionSource;
    public final Executor executor;

    public ContinuationTask(Executor executor, Continuation2<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        completionSource.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        completionSource.setException(exception);
    }

    @Override
    public final void onCanceled() {
        completionSource.cancel();
    }

    @Override
    public final void onComplete(Task task) {
        // Fires for any outcome of the source task, so the continuation decides how to treat
        // failure or cancellation.
        executor.execute(new ContinuationRunner(this, task));
    }
}
