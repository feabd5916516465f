package app.ipc.request;

import android.os.Bundle;

import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.TaskImpl;

/**
 * Gives the reply of a resent request as the request's result.
 */
public final class ResultExecutor implements SuccessContinuation<Bundle, Bundle> {
    public static final ResultExecutor INSTANCE = new ResultExecutor();

    @Override
    public final Task<Bundle> then(Bundle reply) {
        TaskImpl<Bundle> task = new TaskImpl<>();
        task.setResult(reply);
        return task;
    }
}
