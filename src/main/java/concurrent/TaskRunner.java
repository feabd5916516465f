/*
 * Base for work that must run strictly in order on a SerialExecutor, with a use count and lazy
 * engine setup. submit queues a Callable through a FallbackExecutor and returns the Task of a
 * TaskCompletionSource. runTask later performs first-use setup, calls the Callable and settles
 * that task; whenever the caller's VoidTaskSource is already complete, it completes taskSource
 * with null instead. start queues decrementAndRelease on the same serial chain, so the release
 * runs after every task submitted earlier. Both submit and start require useCount to be above
 * zero.
 */
package concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import barcode.detector.BarcodeScannerImpl2;
import mlkit.exception.MlKitException;
import lib.sdk.play.services.module.loader.OptionsCache;
import lib.sdk.play.services.module.loader.StatusCache;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;
import app.tasks.TaskSource;
import app.tasks.VoidTaskSource;

import unnamed.StringDecoder;

@KeepForSdk
public abstract class TaskRunner {
    /**
     * Number of current users; decrementAndRelease lowers it and releases the engine when it
     * reaches 0.
     */
    public final AtomicInteger useCount = new AtomicInteger(0);
    /**
     * Set once a task has run first-use setup and cleared on release, so the first task after a
     * release runs setup again.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    @KeepForSdk
    public final SerialExecutor serialExecutor = new SerialExecutor();

    public final void runTask(VoidTaskSource voidTaskSource, TaskSource taskSource, Callable callable, TaskCompletionSource completionSource) {
        // voidTaskSource is checked before setup, after setup and after the call, so completion at
        // any of these stages skips the remaining work.
        if (voidTaskSource.isComplete()) {
            taskSource.completeWithNull();
            return;
        }
        try {
            Object result;
            try {
                if (!this.initialized.get()) {
                    BarcodeScannerImpl2 scanner = (BarcodeScannerImpl2) this;
                    // Setup runs with the scanner's monitor held and records whether its engine
                    // reports ready.
                    synchronized (scanner) {
                        scanner.isHighPriority = scanner.engine.isReady();
                    }
                    this.initialized.set(true);
                }
                if (voidTaskSource.isComplete()) {
                    taskSource.completeWithNull();
                    return;
                }
                result = callable.call();
            } catch (RuntimeException e) {
                int seed = StringDecoder.shiftSeed();
                // A RuntimeException from setup or the callable is wrapped in an MlKitException
                // with code 13 that keeps the original as its cause; the outer catch then passes
                // it to the task.
                throw new MlKitException(StringDecoder.decodeShift(seed * 3 % seed != 0 ? StringDecoder.decodeShift("", 8) : "", 2), 13, e);
            }
            if (voidTaskSource.isComplete()) {
                taskSource.completeWithNull();
                return;
            }
            completionSource.task.setResult(result);
        } catch (Exception e) {
            if (voidTaskSource.isComplete()) {
                taskSource.completeWithNull();
            } else {
                completionSource.task.setException(e);
            }
        }
    }

    @KeepForSdk
    public void start(Executor executor) {
        // Fails unless the runner still has at least one user.
        Preconditions.checkState(this.useCount.get() > 0);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The completion source stays local: only decrementAndRelease sees it, and the caller gets
        // nothing back.
        this.serialExecutor.execute(executor, () -> decrementAndRelease(taskCompletionSource));
    }

    @KeepForSdk
    public <T> Task<T> submit(Executor executor, Callable<T> callable, VoidTaskSource voidTaskSource) {
        Preconditions.checkState(this.useCount.get() > 0);
        // A request whose source is already complete gets a cancelled task without anything being
        // queued.
        if (voidTaskSource.isComplete()) {
            TaskImpl<T> taskImpl = new TaskImpl<>();
            taskImpl.cancel();
            return taskImpl;
        }
        TaskSource taskSource = new TaskSource();
        TaskCompletionSource completionSource = new TaskCompletionSource(taskSource.voidSource);
        // FallbackExecutor receives the caller's executor plus the cancellation and completion
        // objects; the serial executor hands the wrapped runTask to it.
        FallbackExecutor appController = new FallbackExecutor(executor, voidTaskSource, taskSource, completionSource);
        this.serialExecutor.execute(appController, () -> runTask(voidTaskSource, taskSource, callable, completionSource));
        // Callers observe this task; runTask sets its result or exception.
        return completionSource.task;
    }

    public final void decrementAndRelease(TaskCompletionSource completionSource) {
        int decrementAndGet = this.useCount.decrementAndGet();
        // Dropping below zero means there were more releases than users, and it fails here.
        Preconditions.checkState(decrementAndGet >= 0);
        if (decrementAndGet == 0) {
            BarcodeScannerImpl2 scanner = (BarcodeScannerImpl2) this;
            synchronized (scanner) {
                scanner.engine.release();
                // The static firstRun flag is reset together with releasing the engine.
                BarcodeScannerImpl2.firstRun = true;
            }
            this.initialized.set(false);
        }
        // Both caches are cleared on every call, not only when the count reaches zero.
        StatusCache.STATUSES.clear();
        OptionsCache.OPTIONS.clear();
        // Completes the internal task with null after cleanup.
        completionSource.task.setResult(null);
    }
}
