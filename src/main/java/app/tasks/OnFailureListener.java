package app.tasks;

/**
 * A listener that is called when a task fails with a non-{@code null} {@link Exception}.
 */
public interface OnFailureListener {

    /**
     * Called when the task fails with a non-{@code null} {@link Exception}.
     *
     * @param exception the non-{@code null} {@link Exception} that was the cause of failure.
     */
    void onFailure(Exception exception);
}
