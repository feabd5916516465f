/*
 * ThreadFactory that wraps each task in a DequeInitRunnable before passing it to the delegate
 * factory, so every thread it makes has its own deque in ThreadExecutor.queue before the task
 * starts.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable task) {
        ThreadFactory factory = this.delegate;
        Runnable wrappedTask = new DequeInitRunnable(task);
        Runnable runnable = wrappedTask;
        Thread thread = factory.newThread(runnable);
        return thread;
    }
}
