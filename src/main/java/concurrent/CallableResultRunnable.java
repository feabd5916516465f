/*
 * Runs a Callable and settles a TaskCompletionSource's task with the returned value or with the
 * failure, so a Callable can be submitted wherever a Runnable is expected.
 */
package concurrent;

import java.util.concurrent.Callable;

import app.tasks.TaskCompletionSource;
import mlkit.exception.MlKitException;

import unnamed.StringDecoder;

public final class CallableResultRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CallableResultRunnable(Callable callable, TaskCompletionSource completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource completionSource = this.completionSource;

        Object result;
        try {
            result = callable.call();
        } catch (MlKitException mlEx) {
            completionSource.task.setException(mlEx);
            return;
        } catch (Exception ex) {
            int seed;
            // Any other Exception is wrapped in an MlKitException with code 13, keeping the
            // original as the cause. Errors are not caught and leave the task unsettled.
            completionSource.task.setException(new MlKitException(StringDecoder.decodeString((seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeChars("", 68, 30), 2, 69), 13, ex));
            return;
        }

        // The result is set only after call returns normally, so each run settles the task at most
        // once.
        completionSource.task.setResult(result);
    }
}
