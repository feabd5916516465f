package app.tasks;

/**
 * Holds the {@link TaskCompletionSource} whose task is cancelled once a {@link VoidTaskSource}'s
 * task succeeds.
 */
public final class CompleterHolder {
    /**
     * The completion source handle to control completion of the task.
     */
    public final TaskCompletionSource completion;

    public CompleterHolder(final TaskCompletionSource completion) {
        this.completion = completion;
    }
}
