package app.tasks;

/**
 * An object that can be used to produce a {@link Task}. This is the producer/writing counterpart to
 * {@link Task}.
 */
public final class VoidTaskSource {
    /**
     * The underlying task.
     */
    public final TaskImpl<Void> completion = new TaskImpl<>();

    /**
     * Gets whether this task is complete.
     *
     * @return {@code true} if the task is complete, otherwise {@code false}.
     */
    public final boolean isComplete() {
        return completion.isComplete();
    }
}
