/*
 * Builds the exception thrown when a task is completed a second time. Its message describes the
 * task's current state, and for a failed task the failure becomes its cause.
 */
package app.tasks;

import unnamed.StringDecoder;

/**
 * Thrown when an illegal state is detected when handling a {@link Task}.
 */
public final class TaskStateException extends IllegalStateException {
    /**
     * Returns rather than throws, so callers throw the result. An incomplete task yields a plain
     * IllegalStateException with no cause.
     */
    public static IllegalStateException create(final Task<?> task) {
        if(!task.isComplete()) {
            int seed;
            return new IllegalStateException(StringDecoder.shiftDecode(80, 2,
                    (seed = StringDecoder.shiftSeed()) * 2 % seed != 0 ? StringDecoder.xorDecode(69, 8, "") : ""));
        }

        final Exception exception = task.getException();
        String message;

        // The cases are checked in this order: failure, success, cancellation, then anything else.
        if(exception != null) {
            final int seed = StringDecoder.shiftSeed();
            message = StringDecoder.shiftDecode(83, 2, seed * 5 % seed != 0 ? StringDecoder.xorDecode(68, 98, "") : "");
        } else if(task.isSuccessful()) {
            // String.valueOf renders a null result as "null". getResult cannot throw here because
            // isSuccessful has already ruled out cancellation and failure.
            final String result = String.valueOf(task.getResult());
            final int seed = StringDecoder.shiftSeed();
            message = StringDecoder.shiftDecode(94, 2, seed * 3 % seed != 0 ? StringDecoder.keyDecode(35, "") : "").concat(result);
        } else if(((TaskImpl) task).cancelled) {
            final int seed = StringDecoder.shiftSeed();
            message = StringDecoder.shiftDecode(56, 1, seed * 2 % seed == 0 ? "" : StringDecoder.shiftDecode(126, 45, ""));
        } else {
            final int seed = StringDecoder.shiftSeed();
            message = StringDecoder.shiftDecode(124, 4, seed * 2 % seed == 0 ? "" : StringDecoder.keyDecode(106, ""));
        }

        final int seed = StringDecoder.shiftSeed();
        final String prefix = StringDecoder.shiftDecode(90, 5, seed * 5 % seed == 0 ? "" : StringDecoder.xorDecode(93, 51, ""));
        // The prefix stands alone when the state message is empty, and the cause is null unless
        // the task failed.
        return new TaskStateException((message.length() != 0) ? prefix.concat(message) : new String(prefix), exception);
    }

    public TaskStateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
