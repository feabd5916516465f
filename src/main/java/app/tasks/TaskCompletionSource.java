package app.tasks;

/**
 * An object that can be used to produce a {@link Task}. This is the producer/writing counterpart to
 * {@link Task}.
 */
public class TaskCompletionSource<TResult> {
    /**
     * The task controlled by this source.
     */
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource(final VoidTaskSource source) {
        final CompleterHolder holder = new CompleterHolder(this);

        source.completion.addOnSuccessListener(TaskExecutors.mainThreadExecutor, new CompletionTrigger(holder));
    }

    public TaskCompletionSource() {
    }

    /**
     * @see TaskImpl#trySetException(Exception)
     */
    public boolean trySetException(final Exception error) {
        return this.task.trySetException(error);
    }

    /**
     * @see TaskImpl#trySetResult(Object)
     */
    public boolean trySetResult(final TResult result) {
        return this.task.trySetResult(result);
    }
}
