package app.ipc.request;

import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Sends the queued requests of a bound connection, one message each, and times out each one that gets no reply.
 */
public final class SendPendingTask implements Runnable {
    public final ConnectionClient connection;

    public SendPendingTask(final ConnectionClient connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        while (true) {
            final PendingResult2<?> request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                if (connection.pendingRequests.isEmpty()) {
                    connection.maybeUnbind();
                    return;
                }
                request = connection.pendingRequests.poll();
                connection.activeRequests.put(request.requestId, request);
                connection.manager.executor.schedule(new ResponseTask(connection, request), 30L, TimeUnit.SECONDS);
            }

            final Message message = Message.obtain();
            message.what = request.resultType;
            message.arg1 = request.requestId;
            message.replyTo = connection.replyMessenger;
            message.setData(request.extras);
            try {
                connection.remote.send(message);
            } catch (Exception e) {
                connection.failPending(2, e.getMessage());
            }
        }
    }
}
