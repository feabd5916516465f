package app.tasks;

import java.util.concurrent.Executor;

/**
 * Shared executors for {@link Task} listeners and continuations.
 *
 * @see Task
 */
public final class TaskExecutors {
    /**
     * The {@link MainThreadExecutor} that posts runnables to the main thread.
     */
    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * The {@link DirectExecutor} that runs runnables immediately on the calling thread.
     */
    public static final Executor directExecutor = new DirectExecutor();
}
