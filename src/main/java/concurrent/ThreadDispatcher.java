/*
 * Lazily created singleton that owns a HandlerThread and a MainHandler bound to that thread's
 * Looper. submit runs a Callable on ThreadExecutor and returns a Task, which
 * CallableResultRunnable completes through the given TaskCompletionSource. getExecutor exposes the
 * same executor. The handler is built at construction, but submit does not post through it.
 */
package concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import unnamed.StringDecoder;
import util.handler.MainHandler;

@KeepForSdk
public class ThreadDispatcher {
    public static final Object lock = new Object();
    public static ThreadDispatcher instance;
    public Handler handler;

    @KeepForSdk
    public static ThreadDispatcher getInstance() {
        ThreadDispatcher threadDispatcher;
        synchronized (lock) {
            // Creation happens under lock, so at most one HandlerThread is started per process.
            if (instance == null) {
                int seed = StringDecoder.shiftSeed();
                // The second argument is the thread priority; 9 is less favourable than the
                // default 0 and just above the background level of 10.
                HandlerThread handlerThread = new HandlerThread(StringDecoder.decodeShift(seed * 5 % seed != 0 ? StringDecoder.decodeSegment("", 16, 111) : "", 4), 9);
                // The thread must be started before getLooper, which waits until the thread's
                // Looper exists.
                handlerThread.start();
                instance = new ThreadDispatcher(handlerThread.getLooper());
            }
            threadDispatcher = instance;
        }
        return threadDispatcher;
    }

    public ThreadDispatcher(Looper looper) {
        this.handler = new MainHandler(looper);
    }

    @KeepForSdk
    public <ResultT> Task<ResultT> submit(Callable<ResultT> callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ThreadExecutor.INSTANCE.execute(new CallableResultRunnable(callable, taskCompletionSource));
        // The returned task completes when the runnable finishes on the executor.
        return taskCompletionSource.task;
    }

    @KeepForSdk
    public static Executor getExecutor() {
        return ThreadExecutor.INSTANCE;
    }
}
