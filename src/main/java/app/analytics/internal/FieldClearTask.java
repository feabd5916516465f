/*
 * Runnable that drops the owning ConnectionHelper client's reference to its service client, then
 * resets that client's idle timer.
 */
package app.analytics.internal;

public final class FieldClearTask implements Runnable {
    public final ConnectionHelper owner;

    public FieldClearTask(ConnectionHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.client.serviceClient = null;
        owner.client.resetIdleTimer();
    }
}
