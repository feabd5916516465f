/*
 * Runs submitted tasks one at a time, each on its own Executor. execute starts a task at once when
 * idle and queues it otherwise. Each task is wrapped in a SerialRunnable that calls scheduleNext
 * when the task finishes. scheduleNext then starts the next queued task, or clears running when
 * the queue is empty.
 */
package concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public class SerialExecutor {
    /**
     * FIFO backlog of tasks waiting for the one in flight to finish.
     */
    public final Queue<ExecutorTask> queue = new ArrayDeque();
    public final Object lock = new Object();
    public final AtomicReference<Thread> currentThread = new AtomicReference();
    /**
     * True from the moment a task is handed off until scheduleNext finds the queue empty; read and
     * written only under lock.
     */
    public boolean running;

    public final void scheduleNext() {
        ExecutorTask executorTask;
        // Only queue access is locked; the next task is started outside the lock, so its executor
        // can't hold up other callers of execute.
        synchronized (this.lock) {
            if (this.queue.isEmpty()) {
                this.running = false;
                return;
            }
            executorTask = this.queue.remove();
        }
        executeNow(executorTask.executor, executorTask.command);
    }

    @KeepForSdk
    public void execute(Executor executor, Runnable runnable) {
        synchronized (this.lock) {
            if (this.running) {
                this.queue.add(new ExecutorTask(executor, runnable));
                return;
            }
            this.running = true;
        }
        executeNow(executor, runnable);
    }

    public final void executeNow(Executor executor, Runnable runnable) {
        SerialRunnable serialRunnable = new SerialRunnable(this, runnable);
        try {
            runnable = serialRunnable;
            executor.execute(runnable);
        } catch (RejectedExecutionException unused) {
            // A rejected task is skipped and the chain moves on; otherwise running would stay true
            // and every later task would wait in the queue.
            scheduleNext();
        }
    }
}
