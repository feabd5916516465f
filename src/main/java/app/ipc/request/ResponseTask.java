/*
 * Runnable that fails one request by its id through ConnectionClient.failRequest; if the reply has
 * already arrived, the id is gone and nothing happens.
 */
package app.ipc.request;

public final class ResponseTask implements Runnable {
    public final ConnectionClient connection;
    public final PendingResult2<?> request;

    public ResponseTask(final ConnectionClient connection, final PendingResult2<?> request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public final void run() {
        this.connection.failRequest(this.request.requestId);
    }
}
