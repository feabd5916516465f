package app.ipc.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands the replies that reach the client's local messenger to the {@link MessageClient}.
 */
public final class ReplyHandler extends Handler {
    public final MessageClient client;

    public ReplyHandler(MessageClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        client.handleMessage(message);
    }
}
