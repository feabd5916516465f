package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

/**
 * One of the {@link TaskExecutor}'s threads: it runs the tasks of its queue in priority order, waits a while when
 * the queue is empty, and ends when nothing more came, leaving the executor to start a new one for the next task.
 */
public final class WorkerThread extends Thread {
    public final Object lock = new Object();
    public final BlockingQueue<PriorityFutureTask<?>> queue;
    public final TaskExecutor executor;
    public boolean stopped = false;

    public WorkerThread(TaskExecutor executor, String name, BlockingQueue<PriorityFutureTask<?>> queue) {
        this.executor = executor;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        this.queue = queue;
        setName(name);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                executor.concurrencySemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            while (true) {
                PriorityFutureTask<?> task = queue.poll();
                if (task != null) {
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    if (queue.peek() == null) {
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            logInterrupted(e);
                        }
                    }
                }
                synchronized (executor.queueLock) {
                    if (queue.peek() == null) {
                        break;
                    }
                }
            }
        } finally {
            synchronized (executor.queueLock) {
                executor.concurrencySemaphore.release();
                executor.queueLock.notifyAll();
                if (this == executor.workerThread) {
                    executor.workerThread = null;
                } else if (this == executor.backgroundThread) {
                    executor.backgroundThread = null;
                }
                stopped = true;
            }
        }
    }

    private void logInterrupted(InterruptedException e) {
        executor.app.getLogger().warnLogger.logWarning(getName(), e);
    }
}
