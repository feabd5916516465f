/*
 * Pairs a Runnable with the Executor it should run on, so SerialExecutor can queue both until
 * their turn.
 */
package concurrent;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable command;

    public ExecutorTask(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.command = runnable;
    }
}
