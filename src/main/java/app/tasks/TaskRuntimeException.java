package app.tasks;

/**
 * An exception that can be used to wrap an exception within a task.
 *
 * @see #TaskRuntimeException(Throwable)
 */
public class TaskRuntimeException extends RuntimeException{
    /**
     * Creates a new {@link TaskRuntimeException} with a {@link Throwable} cause.
     *
     * @param cause the cause of the exception.
     */
    public TaskRuntimeException(final Throwable cause) {
        super(cause);
    }
}
