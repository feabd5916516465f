package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import unnamed.StringDecoder;

/**
 * The default implementation of a {@link Task}.
 *
 * @param <TResult> the type of the value produced by this object.
 *
 * @see CompletionListener
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * The result of the {@link Task} if completed successfully.
     */
    public TResult result;

    /**
     * The {@link Exception} that caused the failure if the {@link Task} failed.
     */
    public Exception exception;

    /**
     * The {@link ListenerQueue} with {@link CompletionListener} callbacks to be handled based on
     * state change.
     */
    public final ListenerQueue<TResult> listeners;

    /**
     * Tracks whether the {@link Task} is complete.
     */
    public boolean completed;

    /**
     * Tracks whether the {@link Task} was cancelled.
     */
    public volatile boolean cancelled;

    /**
     * Lock used to synchronize around this object's state.
     */
    public final Object lock = new Object();

    /**
     * Creates a {@link TaskImpl}.
     */
    public TaskImpl() {
        listeners = new ListenerQueue<>();
    }

    /**
     * Fails the task with the given exception; throws if the task is already complete.
     */
    public final void setException(final Exception error) {
        final int seed = StringDecoder.rotateSeed();
        Preconditions.checkNotNull(error, StringDecoder.rotateDecode(117, 5,
                seed * 3 % seed == 0 ? "" : StringDecoder.shiftDecode(70, 52, "")));

        synchronized(this.lock) {
            if(this.completed) {
                throw TaskStateException.create(this);
            }

            this.completed = true;
            this.exception = error;
        }

        this.listeners.flush(this);
    }

    /**
     * Sets the result of the task; throws if the task is already complete.
     */
    public final void setResult(final TResult result) {
        synchronized(this.lock) {
            if(this.completed) {
                throw TaskStateException.create(this);
            }

            this.completed = true;
            this.result = result;
        }

        this.listeners.flush(this);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(final Executor executor, final OnCanceledListener listener) {
        this.listeners.addListener(new CancelListenerTask(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(final Executor executor, final OnFailureListener listener) {
        this.listeners.addListener(new FailureListenerRegistration(executor, listener));
        dispatchIfComplete();
        return this;
    }

    /**
     * Add a success listener that is called with the successful result of a task.
     *
     * <p>If the task is already complete when this method is called, the call is scheduled on the
     * proper executor.
     *
     * @param executor the {@link Executor} to execute the listener's callback on.
     * @param listener when the task completes successfully, this listener is called with the result
     *     of the task
     * @return this {@link TaskImpl}
     */
    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.listeners.addListener(new SuccessListenerRegistration(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation2<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation2<TResult, TContinuationResult> continuation) {
        final TaskImpl taskImpl = new TaskImpl<>();
        listeners.addListener(new ContinuationRegistration<>(executor, continuation, taskImpl));
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation2<TResult, Task<TContinuationResult>> continuation) {
        final TaskImpl taskImpl = new TaskImpl();
        listeners.addListener(new ContinuationTask<>(executor, continuation, taskImpl));
        this.dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final Exception getException() {
        synchronized(this.lock) {
            return this.exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized(this.lock) {
            checkCompleted();
            checkCancelled();

            if(this.exception != null) {
                throw new TaskRuntimeException(this.exception);
            }

            return this.result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(final Class<X> type) throws X {
        synchronized(this.lock) {
            checkCompleted();
            checkCancelled();

            if(type.isInstance(exception)) {
                throw type.cast(exception);
            }

            if(exception != null) {
                throw new TaskRuntimeException(exception);
            }

            return result;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized(this.lock) {
            return this.completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized(this.lock) {
            return this.completed && (!this.cancelled) && this.exception == null;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        final TaskImpl taskImpl = new TaskImpl<>();
        listeners.addListener(new ContinuationRelay<>(executor, continuation, taskImpl));
        dispatchIfComplete();
        return taskImpl;
    }

    public final boolean cancel() {
        synchronized(this.lock) {
            if(this.completed) {
                return false;
            }

            this.completed = true;
            this.cancelled = true;
        }

        this.listeners.flush(this);
        return true;
    }

    public final boolean trySetException(final Exception error) {
        final int seed = StringDecoder.xorSeed();
        Preconditions.checkNotNull(error, StringDecoder.xorDecode(56, 4,
                seed * 4 % seed != 0 ? StringDecoder.offsetDecode("", 30) : ""));

        synchronized(this.lock) {
            if(this.completed) {
                return false;
            }

            this.completed = true;
            this.exception = error;
        }

        this.listeners.flush(this);
        return true;
    }

    /**
     * Sets the result of the task if it is not already complete.
     */
    public final boolean trySetResult(final TResult result) {
        synchronized(this.lock) {
            if(this.completed) {
                return false;
            }

            this.completed = true;
            this.result = result;
        }

        this.listeners.flush(this);
        return true;
    }

    public final void checkCompleted() {
        final int seed = StringDecoder.keySeed();
        Preconditions.checkState(this.completed, StringDecoder.keyDecode(5,
                seed * 5 % seed != 0 ? StringDecoder.keyDecode(104, "") : ""));
    }

    public final void checkCancelled() {
        if(this.cancelled) {
            int seed;
            throw new CancellationException(StringDecoder.shiftDecode(27, 6,
                    (seed = StringDecoder.shiftSeed()) * 4 % seed == 0 ? "" : StringDecoder.rotateDecode(120, 66, "")));
        }
    }

    /**
     * Flushes the pending listeners if this task is already complete.
     */
    public final void dispatchIfComplete() {
        synchronized(this.lock) {
            if(!this.completed) {
                return;
            }
        }

        this.listeners.flush(this);
    }
}
