/*
 * Runs on the executor and calls onCanceled while holding the owner's lock. It skips the call if
 * the listener field became null after dispatch.
 */
package app.tasks;

public final class CancelNotifier implements Runnable {
    public final CancelListenerTask cancelListenerTask;

    public CancelNotifier(CancelListenerTask cancelListenerTask) {
        this.cancelListenerTask = cancelListenerTask;
    }

    @Override
    public final void run() {
        synchronized (cancelListenerTask.lock) {
            if (cancelListenerTask.listener != null) {
                cancelListenerTask.listener.onCanceled();
            }
        }
    }
}
