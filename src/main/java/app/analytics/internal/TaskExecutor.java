/*
 * Runs tasks on two lazily created threads: one drains a priority queue, the other a plain FIFO
 * queue. Work is wrapped in PriorityFutureTask; submit, postToWorkerAtFront and enqueueBackground
 * feed the priority thread through enqueueOnWorker, while postToWorker feeds the FIFO thread. Each
 * path adds to its queue under queueLock and either starts that queue's thread on first use or
 * wakes the existing one. waitFor blocks the caller until a posted runnable fills an
 * AtomicReference or the timeout passes. The two thread-check overrides throw unless the caller is
 * on the matching thread.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.StringDecoder;

public final class TaskExecutor extends StartableComponent {
    /**
     * Static, so one counter is shared by every executor instance; it starts at the lowest long
     * value.
     */
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);
    /**
     * Guards each queue add together with the lazy creation of that queue's thread, so two callers
     * cannot both start a thread.
     */
    public final Object queueLock = new Object();
    public final Thread.UncaughtExceptionHandler backgroundExceptionHandler;
    public final Semaphore concurrencySemaphore;
    /**
     * FIFO-queue thread; null until the first postToWorker call.
     */
    public WorkerThread backgroundThread;
    public volatile boolean started2;
    /**
     * Priority-queue thread; null until the first enqueueOnWorker call. It is read without the
     * lock by isCurrentWorkerThread, submit and resumeExecutor.
     */
    public WorkerThread workerThread;
    public final BlockingQueue<PriorityFutureTask<?>> taskQueue;
    /**
     * Ordered by PriorityFutureTask's natural ordering rather than by arrival.
     */
    public final PriorityBlockingQueue<PriorityFutureTask<?>> priorityTaskQueue;
    public final Thread.UncaughtExceptionHandler workerExceptionHandler;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Returns false before the priority thread exists, since no running thread equals null.
     */
    public final boolean isCurrentWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /**
     * Wraps the callable and queues it on the priority thread, returning its future. When called
     * from that thread it runs the task at once, so a get() on the returned future from that same
     * thread cannot end up waiting for itself.
     */
    public final <V> Future<V> submit(Callable<V> task) {
        this.checkStarted();
        Preconditions.checkNotNull(task);
        int seed = StringDecoder.keySeed();
        StringDecoder.decodeWithKey(3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeSpliced("", 21, 21));
        PriorityFutureTask<V> futureTask = new PriorityFutureTask<>(this, task, false);
        // Already on the worker thread: run inline instead of queueing.
        if (Thread.currentThread() == this.workerThread) {
            // A non-empty queue means tasks queued earlier will run after this one, so a warning
            // is logged before running inline.
            if (!this.priorityTaskQueue.isEmpty()) {
                ComponentLogger logger = this.app.getLogger().warnLogger;
                int messageSeed = StringDecoder.keySeed();
                logger.logInfo(StringDecoder.decodeWithKey(2, messageSeed * 5 % messageSeed != 0 ? StringDecoder.decodeShifted("", 112) : ""));
            }
            // Runs synchronously; the returned future is already complete.
            futureTask.run();
        } else {
            this.enqueueOnWorker(futureTask);
        }
        return futureTask;
    }

    /**
     * Posts the runnable and waits on the reference's monitor for up to timeout ms; the runnable
     * is expected to set the reference and notify on it. A timeout of 0 waits with no limit, as
     * Object.wait defines. Returns null and logs a prefix plus errorMsg when interrupted or when
     * the reference is still null afterwards.
     */
    public final <T> T waitFor(AtomicReference<T> atomicReference, long timeout, String errorMsg, Runnable runnable) {
        synchronized (atomicReference) {
            // Posted while holding the reference's lock, so a runnable that synchronizes on it
            // cannot notify until wait releases the lock, and the wakeup is not lost.
            this.app.getUploader().postToWorkerAtFront(runnable);
            try {
                atomicReference.wait(timeout);
            } catch (InterruptedException e) {
                ComponentLogger logger = this.app.getLogger().warnLogger;
                int seed = StringDecoder.rangeSeed();
                String prefix = StringDecoder.decodeWithRange(12, 1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeMixed("", 8, 44));
                // An empty errorMsg logs the prefix alone.
                logger.logInfo(errorMsg.length() != 0 ? prefix.concat(errorMsg) : new String(prefix));
                return null;
            }
        }
        // Read outside the lock; after a timeout or a spurious wakeup this is whatever the
        // runnable has stored so far.
        T value = atomicReference.get();
        if (value == null) {
            ComponentLogger logger = this.app.getLogger().warnLogger;
            int seed = StringDecoder.rangeSeed();
            String prefix = StringDecoder.decodeWithRange(119, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeSpliced("", 61, 14));
            logger.logInfo(errorMsg.length() != 0 ? prefix.concat(errorMsg) : new String(prefix));
        }
        return value;
    }

    /**
     * Queues the runnable, wrapped with a label, on the FIFO thread; it never runs inline, even
     * when called from that thread.
     */
    public final void postToWorker(Runnable command) {
        this.checkStarted();
        Preconditions.checkNotNull(command);
        int seed = StringDecoder.stepSeed();
        PriorityFutureTask<?> futureTask = new PriorityFutureTask<>(this, command, false, StringDecoder.decodeWithStep(36, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKey(2, "")));
        Object object = this.queueLock;
        synchronized (object) {
            this.taskQueue.add(futureTask);
            // The first call creates the thread on the shared FIFO queue and starts it; later
            // calls reuse it.
            if (this.backgroundThread == null) {
                int threadSeed = StringDecoder.stepSeed();
                String threadName = StringDecoder.decodeWithStep(93, 5, threadSeed * 2 % threadSeed == 0 ? "" : StringDecoder.decodeShifted("", 51));
                this.backgroundThread = new WorkerThread(this, threadName, this.taskQueue);
                this.backgroundThread.setUncaughtExceptionHandler(this.backgroundExceptionHandler);
                this.backgroundThread.start();
            } else {
                // Wake the idle thread so it picks up the new task.
                synchronized (this.backgroundThread.lock) {
                    this.backgroundThread.lock.notifyAll();
                }
            }
            return;
        }
    }

    /**
     * Does not call checkStarted itself; the public entry points do that before reaching here.
     */
    public final void enqueueOnWorker(PriorityFutureTask<?> futureTask) {
        Object object = this.queueLock;
        synchronized (object) {
            this.priorityTaskQueue.add(futureTask);
            // The first call creates the thread on the priority queue with its own exception
            // handler and starts it.
            if (this.workerThread == null) {
                int seed = StringDecoder.offsetSeed();
                this.workerThread = new WorkerThread(this, StringDecoder.decodeWithOffset(6, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithStep(3, 91, "")), this.priorityTaskQueue);
                this.workerThread.setUncaughtExceptionHandler(this.workerExceptionHandler);
                this.workerThread.start();
            } else {
                // Wake the idle thread so it picks up the new task.
                synchronized (this.workerThread.lock) {
                    this.workerThread.lock.notifyAll();
                }
            }
            return;
        }
    }

    /**
     * Each thread gets its own UncaughtExceptionLogger with a different label, so failures can be
     * told apart in the log.
     */
    public TaskExecutor(MeasurementService2 measurementService) {
        super(measurementService);
        this.concurrencySemaphore = new Semaphore(2);
        this.priorityTaskQueue = new PriorityBlockingQueue<>();
        this.taskQueue = new LinkedBlockingQueue<>();
        int seed = StringDecoder.shiftSeed();
        this.workerExceptionHandler = new UncaughtExceptionLogger(this, StringDecoder.decodeShifted(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithStep(5, 29, ""), 5));
        int backgroundSeed = StringDecoder.shiftSeed();
        this.backgroundExceptionHandler = new UncaughtExceptionLogger(this, StringDecoder.decodeShifted(backgroundSeed * 5 % backgroundSeed == 0 ? "" : StringDecoder.decodeSpliced("", 87, 24), 2));
    }

    @Override
    public final void suspendExecutor() {
        // Throws IllegalStateException unless called on the FIFO thread, including when that
        // thread has not been created yet.
        if (Thread.currentThread() != this.backgroundThread) {
            int seed = StringDecoder.keySeed();
            throw new IllegalStateException(StringDecoder.decodeWithKey(4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithRange(98, 58, "")));
        }
    }

    @Override
    public final void resumeExecutor() {
        // Throws IllegalStateException unless called on the priority thread, including when that
        // thread has not been created yet.
        if (Thread.currentThread() != this.workerThread) {
            int seed = StringDecoder.rotationSeed();
            throw new IllegalStateException(StringDecoder.decodeRotated(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWithKey(64, ""), 2));
        }
    }

    /**
     * Uses the same priority queue as submit, but always enqueues, even when called from the
     * priority thread.
     */
    public final void postToWorkerAtFront(Runnable runnable) {
        this.checkStarted();
        Preconditions.checkNotNull(runnable);
        int seed = StringDecoder.keySeed();
        this.enqueueOnWorker(new PriorityFutureTask<>(this, runnable, false, StringDecoder.decodeWithKey(4, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithRange(53, 73, ""))));
    }

    /**
     * Same path as postToWorkerAtFront, but passes true as the PriorityFutureTask flag.
     */
    public final void enqueueBackground(Runnable runnable) {
        this.checkStarted();
        Preconditions.checkNotNull(runnable);
        int seed = StringDecoder.mixSeed();
        this.enqueueOnWorker(new PriorityFutureTask<>(this, runnable, true, StringDecoder.decodeMixed(seed * 2 % seed == 0 ? "" : StringDecoder.decodeShifted("", 97), 6, 3)));
    }
}
