/*
 * Runs a success continuation for a ContinuationRelay. It feeds the finished task's result to the
 * relay's SuccessContinuation, then chains the returned task so that its outcome completes the
 * relay's completer. Failure or cancellation of the first task is mapped onto the completer
 * instead.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

import unnamed.StringDecoder;

/**
 * A {@link Runnable} that runs the {@link SuccessContinuation#then(Object)} method and completes
 * the {@link TaskImpl} for the continuation.
 */
public final class ContinuationRunnable implements Runnable {
    public final Task task;
    public final ContinuationRelay continuation;

    public ContinuationRunnable(final ContinuationRelay continuation, Task task) {
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // getResult throws TaskRuntimeException for a failed task and CancellationException
            // for a cancelled one, so then runs only on success.
            next = this.continuation.continuation.then(task.getResult());
        } catch(final TaskRuntimeException wrapper) {
            // Unwraps to the original exception so the chained task fails with the same cause.
            if(wrapper.getCause() instanceof Exception) {
                this.continuation.completer.setException((Exception) wrapper.getCause());
            } else {
                this.continuation.completer.setException(wrapper);
            }

            return;
        } catch(final CancellationException cancellation) {
            this.continuation.completer.cancel();
            return;
        } catch(final Exception exception) {
            this.continuation.completer.setException(exception);
            return;
        }

        if(next == null) {
            int seed;
            this.continuation.completer.setException(new NullPointerException(StringDecoder.offsetDecode(
                    (seed = StringDecoder.offsetSeed()) * 3 % seed == 0 ? "" : StringDecoder.mixDecode("", 62, 9), 5)));
        } else {
            // The direct executor lets the relay complete the completer on whichever thread
            // finishes the returned task.
            next.addOnSuccessListener(TaskExecutors.directExecutor, continuation);
            next.addOnFailureListener(TaskExecutors.directExecutor, continuation);
            next.addOnCanceledListener(TaskExecutors.directExecutor, continuation);
        }
    }
}
