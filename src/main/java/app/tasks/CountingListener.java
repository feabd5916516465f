/*
 * Counts success, failure and cancellation callbacks from a group of tasks under one lock. When
 * the total reaches the expected count, it completes a Void task once: failed if any callback
 * failed, else cancelled if any was cancelled, else with a null result.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

import unnamed.StringDecoder;

/**
 * A {@link ResultListener} that keeps track of exceptions thrown by related task events
 * and counts the number of success, failure and cancellation events to determine whether any
 * tasks are still pending.
 */
public final class CountingListener implements ResultListener<Object> {

    public final Object lock = new Object();
    public final int expectedCount;
    public int successes;
    public int failures;
    public int cancellations;
    public Exception exception;
    public boolean cancelled;
    public final TaskImpl<Void> completer;

    public CountingListener(int expectedCount, TaskImpl<Void> completer) {
        this.expectedCount = expectedCount;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(final Object result) {
        synchronized(lock) {
            successes += 1;
            checkDone();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized(lock) {
            cancellations += 1;
            cancelled = true;
            checkDone();
        }
    }

    @Override
    public final void onFailure(final Exception exception) {
        synchronized(lock) {
            failures += 1;
            // Only the latest failure's exception is kept, and each new failure overwrites the
            // earlier one.
            this.exception = exception;
            checkDone();
        }
    }

    /**
     * Callers hold lock. The counts only grow, so equality is reached at most once and the
     * completer is completed only once. With expectedCount zero, no callback brings the sum to
     * equality.
     */
    public final void checkDone() {
        if(successes + failures + cancellations == expectedCount) {
            // Failure outranks cancellation: with expectedCount 3 and one success, one failure and
            // one cancellation, the task fails.
            if(exception != null) {
                TaskImpl<Void> completer = this.completer;
                int failures = this.failures;
                int expectedCount = this.expectedCount;
                // The message joins the failure count and the expected count with text from
                // StringDecoder, and the last exception becomes the cause.
                StringBuilder builder = new StringBuilder(54).append(failures);
                int seed = StringDecoder.stepSeed();
                builder.append(StringDecoder.stepDecode(seed * 4 % seed != 0
                        ? StringDecoder.shiftDecode(71, 22, "") : "", 5, 73))
                        .append(expectedCount);
                int nextSeed = StringDecoder.stepSeed();
                String message = builder.append(StringDecoder.stepDecode(nextSeed * 4 % nextSeed == 0 ? ""
                        : StringDecoder.shiftDecode(11, 58, ""), 2, 109)).toString();
                Exception exception = this.exception;
                completer.setException(new ExecutionException(message, exception));
            } else if(cancelled) {
                this.completer.cancel();
            } else {
                this.completer.setResult(null);
            }
        }
    }
}
