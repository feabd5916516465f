/*
 * The abstract read side of an asynchronous result. Subclasses supply success and failure listener
 * registration, the result and exception accessors, and the completion checks. The cancellation
 * listener method and every continuation method throw UnsupportedOperationException here, so a
 * subclass must override each one it supports, as TaskImpl does. Each add and continue method
 * returns a task, so calls can be chained.
 */
package app.tasks;

import java.util.concurrent.Executor;

import unnamed.StringDecoder;

/**
 * Represents an asynchronous operation.
 *
 * @param <TResult> the type of the value produced by this object.
 */
public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    /**
     * The exception message comes from StringDecoder, and the same holds for the other throwing
     * defaults below.
     */
    public Task<TResult> addOnCanceledListener(final Executor executor, final OnCanceledListener listener) {
        int seed;
        throw new UnsupportedOperationException(StringDecoder.mixDecode((seed = StringDecoder.mixSeed()) * 2 % seed != 0
                ? StringDecoder.offsetDecode("", 96) : "", 10, 4));
    }

    /**
     * A SuccessContinuation receives only the result and returns the next task, whereas
     * continueWith hands its Continuation2 the completed task itself.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(final SuccessContinuation<TResult, TContinuationResult> function) {
        int seed;
        throw new UnsupportedOperationException(StringDecoder.mixDecode((seed = StringDecoder.mixSeed()) * 5 % seed != 0
                ? StringDecoder.xorDecode(45, 3, "") : "", 40, 3));
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(final Executor executor, final SuccessContinuation<TResult, TContinuationResult> function) {
        int seed;
        throw new UnsupportedOperationException(StringDecoder.mixDecode((seed = StringDecoder.mixSeed()) * 5 % seed == 0
                ? "" : StringDecoder.rotateDecode(82, 118, ""), 117, 5));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(final Executor executor, final Continuation2<TResult, Task<TContinuationResult>> continuation) {
        int seed;
        throw new UnsupportedOperationException(StringDecoder.tableDecode(4,
                (seed = StringDecoder.tableSeed()) * 5 % seed == 0 ? "" : StringDecoder.keyDecode(21, "")));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation2<TResult, TContinuationResult> continuation) {
        int seed;
        throw new UnsupportedOperationException(StringDecoder.shiftDecode(25, 4,
                (seed = StringDecoder.shiftSeed()) * 2 % seed != 0 ? StringDecoder.swapDecode("", 52, 69) : ""));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation2<TResult, TContinuationResult> continuation) {
        int seed;
        throw new UnsupportedOperationException(StringDecoder.stepDecode((seed = StringDecoder.stepSeed()) * 4 % seed == 0
                ? "" : StringDecoder.offsetDecode("", 122), 5, 10));
    }

    /**
     * In TaskImpl this is null unless the task failed.
     */
    public abstract Exception getException();

    /**
     * In TaskImpl this throws if the task is not complete, CancellationException if it was
     * cancelled, and TaskRuntimeException wrapping the failure if it failed.
     */
    public abstract TResult getResult();

    /**
     * @see #getException()
     */
    public abstract <X extends Throwable> TResult getResult(final Class<X> type) throws X;

    /**
     * In TaskImpl, isSuccessful implies isComplete, but a complete task may still have failed or
     * been cancelled.
     */
    public abstract boolean isSuccessful();
    public abstract boolean isComplete();
}
