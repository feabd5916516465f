/*
 * Delivers a finished HTTP fetch to its listener. run passes the status code, error and body
 * captured at construction, together with the fetch task's name, to onDeepLinkResponse on the
 * owner's receiver service. The captured headers are kept but never forwarded.
 */
package app.analytics.internal;

import java.util.Map;

public final class DeliverResultTask implements Runnable {
    public final Exception error;
    public final byte[] body;
    public final HttpFetchTask owner;
    public final int statusCode;
    public final Map headers;

    public DeliverResultTask(HttpFetchTask owner, int statusCode, Exception error, byte[] body, Map headers) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        HttpFetchTask task = this.owner;

        int code = this.statusCode;
        Exception exception = this.error;
        byte[] data = this.body;

        ServiceHolder listener = task.receiver;
        String appId = task.name;
        listener.service.onDeepLinkResponse(appId, code, exception, data);
    }
}
