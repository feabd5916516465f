package app.ipc.request;

import android.os.Bundle;

import java.util.concurrent.ScheduledFuture;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

/**
 * Once a request sent by intent completes, forgets it and cancels its timeout.
 */
public final class TimeoutCallback implements OnCompleteListener<Bundle> {
    public final MessageClient client;
    public final String requestKey;
    public final ScheduledFuture<?> timeout;

    public TimeoutCallback(MessageClient client, String requestKey, ScheduledFuture<?> timeout) {
        this.client = client;
        this.requestKey = requestKey;
        this.timeout = timeout;
    }

    @Override
    public final void onComplete(Task<Bundle> task) {
        synchronized (client.pendingRequests) {
            client.pendingRequests.remove(requestKey);
        }
        timeout.cancel(false);
    }
}
