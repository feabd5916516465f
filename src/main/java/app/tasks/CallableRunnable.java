package app.tasks;

import java.util.concurrent.Callable;

/**
 * A {@link Runnable} that executes the {@link Callable} method and completes the {@link TaskImpl}.
 *
 * @param <TResult> the type of result produced by the {@link TaskImpl}.
 */
public final class CallableRunnable<TResult> implements Runnable {
    /**
     * The completion handle for controlling completion of the {@link TaskImpl}.
     */
    public final TaskImpl task;

    /**
     * The process to retrieve the result for the task.
     */
    public final Callable<TResult> callable;

    public CallableRunnable(final TaskImpl task, final Callable<TResult> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch(final Exception exception) {
            this.task.setException(exception);
        } catch(final Throwable throwable) {
            this.task.setException(new RuntimeException(throwable));
        }
    }
}
