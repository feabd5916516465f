package app.tasks;

/**
 * A {@link Runnable} that passes the result of a task to the listener of a
 * {@link SuccessListenerRegistration}, if it is still set.
 */
public final class SuccessDispatch implements Runnable {
    public final Task task;
    public final SuccessListenerRegistration owner;

    @Override
    public final void run() {
        synchronized(this.owner.lock) {
            if(this.owner.listener != null) {
                this.owner.listener.onSuccess(task.getResult());
            }
        }
    }

    public SuccessDispatch(SuccessListenerRegistration owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
