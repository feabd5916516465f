/*
 * Runs on an executor and passes the finished task's exception to the owner's onFailure listener
 * under the owner's lock. checkNotNull throws NullPointerException if the task has no exception.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

public final class SuccessNotifier implements Runnable {
    public final FailureListenerRegistration owner;
    public final Task task;

    public SuccessNotifier(FailureListenerRegistration owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }
}
