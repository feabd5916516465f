package app.tasks;

/**
 * A function that is called with the result of a {@link Task} that completed successfully and gives the next task.
 *
 * @param <TResult> the type of the value produced by the initial {@link Task}.
 * @param <TContinuationResult> the type of the value produced by the returned {@link Task}.
 *
 * @see Task#onSuccessTask(java.util.concurrent.Executor, SuccessContinuation)
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
