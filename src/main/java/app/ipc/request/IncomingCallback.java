/*
 * Handler callback on the main looper that passes each reply Message to
 * ConnectionClient.handleReply and returns its result.
 */
package app.ipc.request;

import android.os.Handler;
import android.os.Message;

public final class IncomingCallback implements Handler.Callback {
    public final ConnectionClient connection;

    public IncomingCallback(final ConnectionClient connection) {
        this.connection = connection;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        return this.connection.handleReply(msg);
    }
}
