/*
 * Runs a continuation and settles the owner's completion source from the outcome. An exception
 * fails it at once, and a null returned task fails it with a NullPointerException. Otherwise the
 * returned task's success, failure or cancellation comes back through the owner's listener
 * methods.
 */
package app.tasks;

import unnamed.StringDecoder;

public final class ContinuationRunner implements Runnable {
    public final ContinuationTask owner;
    public final Task task;

    public ContinuationRunner(ContinuationTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task continuationTask;
        try {
            continuationTask = (Task) owner.continuation.then(this.task);
        } catch (TaskRuntimeException e) {
            // A wrapped Exception is unwrapped so the source fails with the cause. A wrapper
            // holding an Error or no cause fails the source with the wrapper itself.
            if (e.getCause() instanceof Exception) {
                owner.completionSource.setException((Exception) e.getCause());
            } else {
                owner.completionSource.setException(e);
            }
            return;
        } catch (Exception e2) {
            owner.completionSource.setException(e2);
            return;
        }
        if (continuationTask == null) {
            int seed;
            owner.completionSource.setException(new NullPointerException(StringDecoder.decode(125, 3, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : StringDecoder.decodeShifted("", 34, 120))));
            return;
        }
        // Forward the continuation task's outcome to the completion source.
        continuationTask.addOnSuccessListener(TaskExecutors.directExecutor, owner);
        continuationTask.addOnFailureListener(TaskExecutors.directExecutor, owner);
        continuationTask.addOnCanceledListener(TaskExecutors.directExecutor, owner);
    }
}
