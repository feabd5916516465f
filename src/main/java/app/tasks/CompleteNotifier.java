/*
 * Runs on the executor for OnCompleteTask. It rechecks the listener under the shared lock, then
 * passes it the finished task whatever its outcome.
 */
package app.tasks;

public final class CompleteNotifier implements Runnable {
    public final OnCompleteTask owner;
    public final Task task;

    public CompleteNotifier(OnCompleteTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete(task);
            }
        }
    }
}
