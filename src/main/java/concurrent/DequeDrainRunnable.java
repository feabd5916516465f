/*
 * Passes a task, together with the current thread's deque from ThreadExecutor.queue, to
 * ThreadExecutor.runQueued.
 */
package concurrent;

import java.util.Deque;

public final class DequeDrainRunnable implements Runnable {
    public final Runnable task;

    public DequeDrainRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        ThreadLocal threadLocal = ThreadExecutor.queue;
        // Reads the deque that DequeInitRunnable installed when ThreadFactoryWrapper created this
        // thread.
        Deque deque = (Deque) threadLocal.get();
        ThreadExecutor.runQueued(deque, task);
    }
}
