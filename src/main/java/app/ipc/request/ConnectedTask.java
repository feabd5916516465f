/*
 * Runs on the manager's executor after the service binds, and wraps the delivered binder in a
 * RemoteMessenger while holding the connection's lock. On success it marks the connection bound
 * and queues a SendPendingTask for the waiting requests. A null binder, or one whose interface
 * cannot be wrapped, goes to failPending instead.
 */
package app.ipc.request;

import android.os.IBinder;
import android.os.RemoteException;

import unnamed.StringDecoder;

public final class ConnectedTask implements Runnable {
    public final ConnectionClient connection;
    public final IBinder binder;

    public ConnectedTask(final ConnectionClient connection, final IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        final ConnectionClient connection = this.connection;
        final IBinder binder = this.binder;
        synchronized (connection) {
            if (binder != null) {
                try {
                    connection.remote = new RemoteMessenger(binder);
                } catch (RemoteException e) {
                    connection.failPending(0, e.getMessage());
                    return;
                }
                // State 2 lets later enqueue calls schedule sends directly.
                connection.state = 2;

                connection.manager.executor.execute(new SendPendingTask(connection));
                return;
            }
            int textKey = StringDecoder.binderKey();
            connection.failPending(0, StringDecoder.binderText(textKey * 5 % textKey == 0 ? "" : StringDecoder.connectText("", 77), 6, 46));
        }
    }
}
