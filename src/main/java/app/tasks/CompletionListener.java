package app.tasks;

/**
 * A listener that is called when a {@link Task} has been completed.
 *
 * @param <TResult> the type of result produced by the task.
 */
public interface CompletionListener<TResult> {
    /**
     * Called when the {@link Task} has completed. This will be called regardless of whether the
     * task completed successfully, failed, or was cancelled.
     *
     * @param task the task that completed.
     */
    void onComplete(Task<TResult> task);
}
