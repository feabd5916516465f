/*
 * Runs a Continuation2 for a ContinuationRegistration and completes its completer with the
 * returned value or the thrown exception. The continuation receives the task itself rather than
 * its result, so it also runs after a failure.
 */
package app.tasks;

/**
 * A {@link Runnable} that runs the {@link Continuation2#then(Task)} method and
 * completes the {@link TaskImpl} for the continuation.
 */
public final class SuccessContinuationRunnable implements Runnable {
    public final Task task;
    public final ContinuationRegistration registration;

    public SuccessContinuationRunnable(final ContinuationRegistration registration, final Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public final void run() {
        // A cancelled source cancels the chained task without calling the continuation; the cast
        // requires a TaskImpl.
        if(((TaskImpl) task).cancelled) {
            this.registration.completer.cancel();
            return;
        }

        final Object result;
        try {
            result = this.registration.continuation.then(this.task);
        } catch(final TaskRuntimeException exception) {
            // Unwraps so that a rethrown task failure keeps its original cause.
            if(exception.getCause() instanceof Exception) {
                this.registration.completer.setException((Exception) exception.getCause());
            } else {
                this.registration.completer.setException(exception);
            }
            return;
        } catch(final Exception exception2) {
            this.registration.completer.setException(exception2);
            return;
        }

        this.registration.completer.setResult(result);
    }
}
