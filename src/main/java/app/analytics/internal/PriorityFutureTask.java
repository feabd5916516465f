/*
 * FutureTask that a TaskExecutor can keep in a priority order. Each task takes the next number
 * from TaskExecutor.sequenceCounter when it is built, and compareTo puts background tasks ahead of
 * the rest, then lower numbers ahead of higher ones, so tasks of the same kind run in the order
 * they were created. A failure inside the task is logged under threadName before it is stored in
 * the future. The Callable constructor uses a fixed name, while the Runnable constructor takes the
 * caller's name.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import unnamed.StringDecoder;

public final class PriorityFutureTask<V>
        extends FutureTask<V>
        implements Comparable {

    /**
     * Assigned once per task from the shared counter, so two tasks compare equal only when a task
     * is compared with itself.
     */
    public final long sequenceNumber;
    public final String threadName;
    public final boolean isBackground;

    public final TaskExecutor executor;

    public PriorityFutureTask(
            TaskExecutor executor,
            Callable callable,
            boolean isBackgroundTask
    ) {
        super(callable);

        this.executor = executor;

        int rand = StringDecoder.nextSalt();

        String randString = StringDecoder.decodeWithSalt((rand * 3 % rand != 0
                ? StringDecoder.decodeIndexed(109, "")
                : ""), 5);

        Preconditions.checkNotNull(randString);
        sequenceNumber = TaskExecutor.sequenceCounter.getAndIncrement();
        threadName = randString;

        isBackground = isBackgroundTask;

        // Logs an error when the number reaches Long.MAX_VALUE, the top of the long range, since
        // numbers past it can no longer keep increasing.
        if (sequenceNumber == Long.MAX_VALUE) {
            ComponentLogger errorLogger = executor.app.getLogger().errorLogger;

            int rand2 = StringDecoder.nextSalt();


            String msg = StringDecoder.decodeWithSalt(
                    (rand2 * 3 % rand2 != 0
                            ? StringDecoder.decodeShort("", 97)
                            : ""),
                    4);

            errorLogger.logInfo(msg);
        }
    }

    public PriorityFutureTask(
            TaskExecutor executor,
            Runnable runnable,
            boolean isBackgroundTask,
            String threadName
    ) {
        // With a null result, get returns null once the runnable completes normally.
        super(runnable, null);

        this.executor = executor;

        Preconditions.checkNotNull(threadName);
        sequenceNumber = TaskExecutor.sequenceCounter.getAndIncrement();
        this.threadName = threadName;

        isBackground = isBackgroundTask;

        if (sequenceNumber == Long.MAX_VALUE) {
            ComponentLogger errorLogger = executor.app.getLogger().errorLogger;

            int seed = StringDecoder.nextToken();

            String encryptedMsg = "";
            if (seed * 2 % seed != 0) {
                encryptedMsg = StringDecoder.decodeShort(encryptedMsg, 42);
            }
            encryptedMsg = StringDecoder.decodeWithToken(encryptedMsg, 49, 3);


            errorLogger.logInfo(encryptedMsg);
        }
    }

    /**
     * A background task compared with a foreground one gives -1, and the reverse gives 1. Tasks of
     * the same kind give, for example, -1 for 3 against 5 and 1 for 5 against 3. Equal numbers log
     * a warning with the number and return 0.
     */
    @Override
    public final int compareTo(Object obj) {
        PriorityFutureTask other = (PriorityFutureTask) obj;

        int order = 1;
        if (isBackground != other.isBackground) {
            if (isBackground) {
                return -1;
            }
        } else if (sequenceNumber < other.sequenceNumber) {
            order = -1;
        } else if (sequenceNumber <= other.sequenceNumber) {
            ComponentLogger sampledLogger = executor.app.getLogger().errorSampledLogger;
            int rand = StringDecoder.nextSalt();
            sampledLogger.logWarning(StringDecoder.decodeWithSalt(
                    rand * 3 % rand != 0
                            ? StringDecoder.decodeKeyed(106, "")
                            : "",
                    2
            ), sequenceNumber);
            return 0;
        }
        return order;
    }

    @Override
    public final void setException(Throwable throwable) {
        // Logs first and then records the failure, so the error is logged even if no caller ever
        // calls get.
        executor.app.getLogger().errorLogger.logWarning(threadName, throwable);
        super.setException(throwable);
    }
}
