/*
 * Runs on the executor after the service disconnects. It calls failPending with code 2, which
 * closes the connection and, if it was binding or bound, fails its requests.
 */
package app.ipc.request;

import unnamed.StringDecoder;

public final class DisconnectedTask implements Runnable {
    public final ConnectionClient connection;

    public DisconnectedTask(final ConnectionClient connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        final ConnectionClient connection = this.connection;
        int textKey = StringDecoder.messageKey();
        connection.failPending(2, StringDecoder.messageText(3, textKey * 3 % textKey != 0 ? StringDecoder.timeoutText("", 21, 19) : ""));
    }
}
