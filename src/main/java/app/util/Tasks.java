package app.util;

import java.util.Collection;

import app.tasks.CountingListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;

/**
 * Creates tasks that are already complete and tasks that wait for others.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    /**
     * A task that completes once all the given tasks have: it fails if one of them failed, else is cancelled if one
     * of them was, else succeeds with {@code null}.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskImpl<Void> all = new TaskImpl<>();
        if (tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        CountingListener listener = new CountingListener(tasks.size(), all);
        for (Task<?> task : tasks) {
            task.addOnSuccessListener(TaskExecutors.directExecutor, listener);
            task.addOnFailureListener(TaskExecutors.directExecutor, listener);
            task.addOnCanceledListener(TaskExecutors.directExecutor, listener);
        }
        return all;
    }
}
