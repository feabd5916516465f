package app.analytics.internal;

import java.util.Map;

public final class DeliverResultTask implements Runnable {
    public final Exception error;
    public final byte[] body;
    public final NetworkRequestTask owner;
    public final int statusCode;
    public final Map headers;

    public DeliverResultTask(NetworkRequestTask owner, int statusCode, Exception error, byte[] body, Map headers) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        NetworkRequestTask task = this.owner;

        int code = this.statusCode;
        Exception exception = this.error;
        byte[] data = this.body;

        ServiceHolder listener = task.listener;
        String appId = task.appId;
        listener.service.handleResponse(appId, code, exception, data);
    }
}
