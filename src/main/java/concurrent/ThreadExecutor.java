package concurrent;

import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor of {@link ThreadDispatcher}. Its pool threads each keep a deque of runnables: a
 * runnable given while one runs on such a thread waits in that deque and runs next on the same thread, unless one is
 * already waiting there, in which case it goes to the pool.
 */
public enum ThreadExecutor implements Executor {
    INSTANCE;

    /**
     * The current pool thread's deque; set by {@link DequeInitRunnable}, {@code null} on other threads.
     */
    public static final ThreadLocal<Deque<Runnable>> queue = new ThreadLocal<>();

    public final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactoryWrapper(Executors.defaultThreadFactory()));

    @Override
    public final void execute(Runnable task) {
        Deque<Runnable> deque = queue.get();
        if (deque != null && deque.size() <= 1) {
            runQueued(deque, task);
        } else {
            this.pool.execute(new DequeDrainRunnable(task));
        }
    }

    /**
     * Runs the task and then those queued behind it, or only queues it when another is running on this thread.
     */
    public static void runQueued(Deque<Runnable> deque, Runnable task) {
        deque.add(task);
        if (deque.size() > 1) {
            return;
        }
        do {
            try {
                task.run();
            } finally {
                deque.removeFirst();
            }
            task = deque.peekFirst();
        } while (task != null);
    }
}
