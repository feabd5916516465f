/*
 * Scheduled by enqueue 30 seconds after a bind starts. Under the connection's lock, it fails
 * everything with code 1 if the connection is still binding, and does nothing in any later state.
 */
package app.ipc.request;

import unnamed.StringDecoder;

public final class TimeoutTask implements Runnable {
    public final ConnectionClient connection;

    public TimeoutTask(final ConnectionClient connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        final ConnectionClient connection = this.connection;
        synchronized (connection) {
            if (connection.state == 1) {
                int textKey = StringDecoder.timeoutKey();
                connection.failPending(1, StringDecoder.timeoutText(textKey * 4 % textKey == 0 ? "" : StringDecoder.spareText("", 92, 100), 1, 108));
            }
        }
    }
}
