package app.tasks;

/**
 * A listener that is called when a {@link Task} completes successfully.
 *
 * @param <TResult> the type of result produced by the task.
 */
public interface OnSuccessListener<TResult> {
    /**
     * Called when the {@link Task} completes successfully.
     *
     * @param result the result produced by the {@link Task}. Might be {@code null}.
     */
    void onSuccess(final TResult result);
}
