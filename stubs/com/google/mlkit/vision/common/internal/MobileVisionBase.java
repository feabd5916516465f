package com.google.mlkit.vision.common.internal;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.internal.GmsLogger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.VoidTaskSource;
import concurrent.TaskRunner;
import mlkit.exception.MlKitException;
import vision.image.convert.FailureLogger;
import vision.image.convert.NullCallable;

/**
 * Stand-in for ML Kit's base of the vision detectors (the ML Kit AAR is not served as a jar). It holds a detector
 * task ({@link TaskRunner}) while it is open: it loads it at once (a first call whose failure is logged to e_3),
 * runs each frame's work on it on its executor, and on close() cancels what is still waiting and lets the task
 * release the engine once no one holds it. f is read by the first call; its value is not used.
 */
public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final GmsLogger e_3 = new GmsLogger("MobileVisionBase", "");
    public static int f;

    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TaskRunner task;
    public final Executor executor;
    public final VoidTaskSource cancellation = new VoidTaskSource();

    public MobileVisionBase(TaskRunner task, Executor executor) {
        this.task = task;
        this.executor = executor;
        task.useCount.incrementAndGet();
        task.submit(executor, NullCallable.instance, cancellation).addOnFailureListener(executor, FailureLogger.instance);
    }

    /** Runs the work on the detector task, or fails where the detector was closed. */
    public final synchronized <T> Task<T> process(Callable<T> work) {
        if (closed.get()) {
            TaskImpl<T> failed = new TaskImpl<>();
            failed.setException(new MlKitException("This detector is already closed", 14));
            return failed;
        }
        return task.submit(executor, work, cancellation);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        cancellation.completion.trySetResult(null);
        task.start(executor);
    }
}
