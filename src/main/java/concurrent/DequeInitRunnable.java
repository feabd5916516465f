/*
 * Gives the current thread a fresh ArrayDeque in ThreadExecutor.queue and then runs the wrapped
 * task.
 */
package concurrent;

import java.util.ArrayDeque;
import java.util.Deque;

public final class DequeInitRunnable implements Runnable {
    public final Runnable task;

    public DequeInitRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        ThreadLocal threadLocal = ThreadExecutor.queue;
        Deque deque = new ArrayDeque();
        // The deque is set before the task runs, so code inside the task, such as
        // DequeDrainRunnable, finds this thread's deque.
        threadLocal.set(deque);
        Runnable nextTask = task;
        nextTask.run();
    }
}
