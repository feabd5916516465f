package app.tasks;

/**
 * A continuation function that is called with a completed {@link Task}.
 *
 * @param <TResult> the type of the value produced by the {@link Task}.
 * @param <TContinuationResult> the type of the value the {@link Continuation2}
 *              function will produce.
 *
 * @see Task#continueWith(Continuation2)
 */
public interface Continuation2<TResult,TContinuationResult> {
    /**
     * Called with the completed {@link Task}.
     *
     * @param task the {@link Task} to retrieve the result from.
     * @return the continuation result.
     * @throws Exception if an error occurs while calling the method.
     */
    TContinuationResult then(Task<TResult> task) throws Exception;
}
