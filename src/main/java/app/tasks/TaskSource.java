package app.tasks;

/**
 * Owns a {@link VoidTaskSource} whose task can be completed with a {@code null} result.
 */
public class TaskSource {
    /**
     * The {@link VoidTaskSource} created and wrapped by this {@link TaskSource}.
     */
    public final VoidTaskSource voidSource = new VoidTaskSource();

    /**
     * Sets the result of the wrapped task to {@code null} if it is not already complete.
     */
    public void completeWithNull() {
        voidSource.completion.trySetResult(null);
    }
}
