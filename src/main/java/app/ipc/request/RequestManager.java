/*
 * Process-wide entry point that owns the current ConnectionClient, the application context and a
 * one-thread scheduled executor. sendRequest offers each request to the current client. When that
 * client refuses because it is unbinding or closed, a new client is made and takes the request.
 * The request's task is returned at once and completes later, when a reply, failure or timeout
 * arrives.
 */
package app.ipc.request;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.tasks.Task;
import unnamed.StringDecoder;

public final class RequestManager {
    public final Context context;
    public final ScheduledExecutorService executor;
    /**
     * Replaced in sendRequest whenever the current client refuses a request.
     */
    public ConnectionClient connection = new ConnectionClient(this, null);
    public int nextId = 1;

    public static RequestManager instance;

    /**
     * Lazily creates the single instance under the class lock; the context passed on later calls
     * is ignored. The executor is wrapped as unconfigurable, so holders of it cannot resize or
     * reconfigure the pool.
     */
    public static synchronized RequestManager getInstance(final Context context) {
        if (instance == null) {
            int nameKey;
            instance = new RequestManager(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(
                                    1,
                                    new NamedThreadFactory(StringDecoder.failureText(18, 1,
                                            (nameKey = StringDecoder.failureKey()) * 4 % nameKey == 0 ? ""
                                                    : StringDecoder.resultText(30, 81, "")))
                            )
                    )
            );
        }
        return instance;
    }

    public final synchronized <T> Task<T> sendRequest(final PendingResult2<T> request) {
        int logKey = StringDecoder.requestKey();
        if (Log.isLoggable(StringDecoder.requestText(4, logKey * 5 % logKey != 0 ? StringDecoder.disconnectText(66, 89, "") : ""), 3)) {
            int tagKey = StringDecoder.requestKey();
            StringDecoder.requestText(2, tagKey * 2 % tagKey != 0 ? StringDecoder.connectText("", 107) : "");
            String.valueOf(request).length();
            int textKey = StringDecoder.requestKey();
            StringDecoder.requestText(3, textKey * 2 % textKey != 0 ? StringDecoder.requestText(23, "") : "");
        }

        if (!connection.enqueue(request)) {
            this.connection = new ConnectionClient(this, null);
            // A fresh client starts in state 0, so this enqueue starts a new bind and accepts the
            // request.
            connection.enqueue(request);
        }

        return request.completer.task;
    }

    public RequestManager(final Context context, final ScheduledExecutorService executor) {
        this.executor = executor;
        // Keeps the application context, so the singleton does not hold on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

}
