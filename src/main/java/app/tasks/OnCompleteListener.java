package app.tasks;

/**
 * A listener that is called when a {@link Task} completes, whether it succeeded, failed or was cancelled.
 *
 * @param <TResult> the type of result produced by the task.
 *
 * @see OnCompleteTask
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
