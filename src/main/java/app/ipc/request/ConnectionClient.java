/*
 * Manages one bound connection to a remote service and the requests that use it, through a state
 * machine that runs idle, binding, bound, unbinding, closed. enqueue queues requests, starts the
 * bind on first use and schedules a 30-second timeout. Binder callbacks hand off to ConnectedTask
 * and DisconnectedTask on the manager's executor. Replies arrive on the main looper through
 * IncomingCallback into handleReply. State changes and queue access in this file happen under this
 * object's monitor. Once unbinding or closed, the client refuses new requests, and RequestManager
 * then replaces it with a fresh one.
 */
package app.ipc.request;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

import n.g.a.b.h.widget.ClientHandler;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public final class ConnectionClient implements ServiceConnection {
    /**
     * Messenger the remote side replies to; its handler runs on the main looper and forwards each
     * Message to handleReply.
     */
    public final Messenger replyMessenger;
    /**
     * Requests accepted while the connection is open; failPending fails and clears all of them at
     * once.
     */
    public final Queue<PendingResult2<?>> pendingRequests;
    /**
     * Requests awaiting a reply, keyed by request id. handleReply and failRequest remove entries
     * by that id, and maybeUnbind unbinds only when this and the queue are both empty.
     */
    public final SparseArray<PendingResult2<?>> activeRequests;

    /**
     * Wrapper over the service binder, set by ConnectedTask before the state becomes 2.
     */
    public RemoteMessenger remote;
    // 0 idle, 1 binding, 2 bound, 3 unbinding, 4 closed
    public int state;
    /**
     * Owner that supplies the context used for binding and the executor that runs this
     * connection's tasks and timeout.
     */
    public final RequestManager manager;

    public ConnectionClient(final RequestManager manager, final ConnectionOptions options) {
        this.manager = manager;
        this.state = 0;
        // Replies are handled on the main thread rather than the executor, which is why
        // handleReply takes the lock itself instead of being synchronized.
        this.replyMessenger = new Messenger(new ClientHandler(Looper.getMainLooper(), new IncomingCallback(this)));
        this.pendingRequests = new ArrayDeque();
        this.activeRequests = new SparseArray();
    }

    /**
     * Shuts the connection down after a failure. From binding or bound, it moves to closed,
     * unbinds, and fails every queued and active request with one ClientException built from code
     * and message. From unbinding it only becomes closed, and when already closed it does nothing.
     */
    public final synchronized void failPending(final int code, final String message) {
        int logKey = StringDecoder.failureKey();
        if (Log.isLoggable(StringDecoder.failureText(57, 3, logKey * 3 % logKey != 0 ? StringDecoder.spareText("", 30, 119) : ""), 3)) {
            int tagKey = StringDecoder.failureKey();
            StringDecoder.failureText(113, 2, tagKey * 2 % tagKey == 0 ? "" : StringDecoder.bindText("", 10));
            int prefixKey = StringDecoder.failureKey();
            String prefix = StringDecoder.failureText(61, 1, prefixKey * 2 % prefixKey != 0 ? StringDecoder.binderText("", 107, 4) : "");
            String detail = String.valueOf(message);
            if (detail.length() != 0) {
                prefix.concat(detail);
            } else {
                new String(prefix);
            }
        }

        // State 0 throws, because no bind has started and there is nothing to fail.
        switch (this.state) {
            case 0:
                throw new IllegalStateException();

            case 1:
            case 2:
                int verboseKey = StringDecoder.failureKey();
                if (Log.isLoggable(StringDecoder.failureText(66, 1, verboseKey * 3 % verboseKey == 0 ? "" : StringDecoder.requestText(44, "")), 2)) {
                    int verboseTagKey = StringDecoder.failureKey();
                    StringDecoder.failureText(35, 2, verboseTagKey * 3 % verboseTagKey == 0 ? "" : StringDecoder.messageText(94, ""));
                    int verboseTextKey = StringDecoder.failureKey();
                    StringDecoder.failureText(115, 3, verboseTextKey * 2 % verboseTextKey == 0 ? "" : StringDecoder.resultText(83, 100, ""));
                }

                // Closed is set before unbinding and failing requests, so any enqueue made from a
                // failure callback on this thread is refused.
                this.state = 4;
                ConnectionTracker.getInstance().unbindService(this.manager.context, this);

                // One exception instance is shared by every request failed here.
                final ClientException failure = new ClientException(code, message);
                for (final PendingResult2 pending : this.pendingRequests) {
                    pending.fail(failure);
                }
                this.pendingRequests.clear();

                // SparseArray is walked by index; it is cleared only after every value has been
                // failed.
                for (int i = 0; i < this.activeRequests.size(); ++i) {
                    this.activeRequests.valueAt(i).fail(failure);
                }
                this.activeRequests.clear();
                break;

            case 3:
                this.state = 4;
                return;

            // Any state other than 4 is out of range and throws; 4 returns quietly, so failing
            // twice does nothing more.
            default:
                if (this.state != 4) {
                    int stateKey = StringDecoder.failureKey();
                    throw new IllegalStateException(StringDecoder.failureText(42, 3,
                            stateKey * 2 % stateKey == 0 ? "" : StringDecoder.binderText("", 76, 21)) + this.state);
                }
                return;
        }
    }

    /**
     * Adds a request and moves the state machine forward; returns false only in states 3 and 4,
     * where the caller must use a new client. Example: the first call in state 0 queues the
     * request, sets state 1, binds and schedules TimeoutTask. A second call before the bind
     * completes only queues. A call in state 2 queues and schedules a SendPendingTask.
     */
    public final synchronized boolean enqueue(final PendingResult2<?> request) {
        switch (this.state) {
            case 0:
                // The request is queued before binding, so a failed bind that calls failPending
                // fails this request too.
                this.pendingRequests.add(request);

                Preconditions.checkState(this.state == 0);
                int logKey = StringDecoder.bindKey();
                if (Log.isLoggable(StringDecoder.bindText(logKey * 4 % logKey != 0 ? StringDecoder.timeoutText("", 31, 13) : "", 3), 2)) {
                    int tagKey = StringDecoder.bindKey();
                    StringDecoder.bindText(tagKey * 4 % tagKey == 0 ? "" : StringDecoder.failureText(71, 64, ""), 4);
                    int textKey = StringDecoder.bindKey();
                    StringDecoder.bindText(textKey * 4 % textKey != 0 ? StringDecoder.bindText("", 82) : "", 5);
                }

                // State must be 1 before bindService, so a failed bind reaches the fail-all branch
                // of failPending instead of the state-0 throw.
                this.state = 1;
                int actionKey = StringDecoder.bindKey();
                final Intent intent = new Intent(StringDecoder.bindText(actionKey * 4 % actionKey != 0 ? StringDecoder.disconnectText(110, 54, "") : "", 5));
                int packageKey = StringDecoder.bindKey();
                intent.setPackage(StringDecoder.bindText(packageKey * 2 % packageKey != 0 ? StringDecoder.bindText("", 111) : "", 2));
                // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not
                // already running.
                if (!ConnectionTracker.getInstance().bindService(this.manager.context, intent, this, 1)) {
                    int errorKey = StringDecoder.bindKey();
                    this.failPending(0, StringDecoder.bindText(errorKey * 4 % errorKey != 0 ? StringDecoder.failureText(84, 101, "") : "", 4));
                } else {
                    // If the connection is still binding after 30 seconds, TimeoutTask fails
                    // everything.
                    this.manager.executor.schedule(new TimeoutTask(this), 30L, TimeUnit.SECONDS);
                }
                // Returns true even when the bind failed, because the request has then already
                // been failed through failPending.
                return true;

            case 1:
                this.pendingRequests.add(request);
                return true;

            case 2:
                this.pendingRequests.add(request);
                // Already bound, so each call schedules a SendPendingTask on the executor instead
                // of sending while the lock is held.
                this.manager.executor.execute(new SendPendingTask(this));
                return true;

            case 3:
            case 4:
                return false;

            default:
                int stateKey = StringDecoder.bindKey();
                throw new IllegalStateException(StringDecoder.bindText(stateKey * 2 % stateKey == 0 ? "" : StringDecoder.requestText(81, ""), 2) + this.state);
        }
    }

    /**
     * Unbinds only when the connection is bound and has no queued or awaiting request. State 3
     * then makes enqueue refuse new work, so the next request gets a fresh client from
     * RequestManager.
     */
    public final synchronized void maybeUnbind() {
        if (this.state == 2 && this.pendingRequests.isEmpty() && this.activeRequests.size() == 0) {
            int logKey = StringDecoder.bindKey();
            if (Log.isLoggable(StringDecoder.bindText(logKey * 3 % logKey != 0 ? StringDecoder.bindText("", 22) : "", 4), 2)) {
                int tagKey = StringDecoder.bindKey();
                StringDecoder.bindText(tagKey * 2 % tagKey != 0 ? StringDecoder.timeoutText("", 119, 42) : "", 2);
                int textKey = StringDecoder.bindKey();
                StringDecoder.bindText(textKey * 2 % textKey != 0 ? StringDecoder.disconnectText(50, 31, "") : "", 4);
            }

            this.state = 3;
            ConnectionTracker.getInstance().unbindService(this.manager.context, this);
        }
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder b) {
        int logKey = StringDecoder.connectKey();
        if (Log.isLoggable(StringDecoder.connectText(logKey * 5 % logKey != 0 ? StringDecoder.messageText(59, "") : "", 1), 2)) {
            int tagKey = StringDecoder.connectKey();
            StringDecoder.connectText(tagKey * 2 % tagKey != 0 ? StringDecoder.connectText("", 86) : "", 4);
            int textKey = StringDecoder.connectKey();
            StringDecoder.connectText(textKey * 2 % textKey == 0 ? "" : StringDecoder.timeoutText("", 78, 18), 4);
        }

        this.manager.executor.execute(new ConnectedTask(this, b));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName component) {
        int logKey = StringDecoder.disconnectKey();
        if (Log.isLoggable(StringDecoder.disconnectText(88, 3, logKey * 2 % logKey != 0 ? StringDecoder.disconnectText(98, 88, "") : ""), 2)) {
            int tagKey = StringDecoder.disconnectKey();
            StringDecoder.disconnectText(75, 2, tagKey * 3 % tagKey != 0 ? StringDecoder.requestText(28, "") : "");
            int textKey = StringDecoder.disconnectKey();
            StringDecoder.disconnectText(20, 2, textKey * 2 % textKey != 0 ? StringDecoder.connectText("", 41) : "");
        }

        this.manager.executor.execute(new DisconnectedTask(this));
    }

    /**
     * Fails one active request by id with code 3, then may unbind; ResponseTask calls it. An id
     * with no entry, such as one already answered by handleReply, is ignored.
     */
    public final synchronized void failRequest(final int requestId) {
        final PendingResult2<?> request = this.activeRequests.get(requestId);
        if (request != null) {
            int tagKey = StringDecoder.failureKey();
            StringDecoder.failureText(1, 3, tagKey * 2 % tagKey == 0 ? "" : StringDecoder.failureText(50, 116, ""));
            int textKey = StringDecoder.failureKey();
            StringDecoder.failureText(113, 5, textKey * 5 % textKey != 0 ? StringDecoder.spareText("", 125, 61) : "");
            // The entry is removed before the request is failed, so a late reply for this id finds
            // nothing and is dropped.
            this.activeRequests.remove(requestId);
            int errorKey;
            request.fail(new ClientException(3, StringDecoder.failureText(7, 1,
                    (errorKey = StringDecoder.failureKey()) * 4 % errorKey == 0 ? "" : StringDecoder.timeoutText("", 50, 103))));
            // Removing the last active request can let the connection unbind.
            this.maybeUnbind();
        }
    }

    /**
     * Matches a reply to its active request by arg1 and removes it, then completes it outside the
     * lock so the result callback runs without this monitor held. Unknown ids are ignored. The
     * method returns true on every path, so the Handler treats the message as handled.
     */
    public final boolean handleReply(final Message message) {
        final int requestId = message.arg1;

        int logKey = StringDecoder.messageKey();
        if (Log.isLoggable(StringDecoder.messageText(2, logKey * 3 % logKey != 0 ? StringDecoder.connectText("", 26) : ""), 3)) {
            int tagKey = StringDecoder.messageKey();
            StringDecoder.messageText(3, tagKey * 5 % tagKey != 0 ? StringDecoder.disconnectText(51, 80, "") : "");
            int textKey = StringDecoder.messageKey();
            StringDecoder.messageText(2, textKey * 5 % textKey != 0 ? StringDecoder.requestText(48, "") : "");
        }

        final PendingResult2<?> request;
        synchronized (this) {
            request = this.activeRequests.get(requestId);
            if (request == null) {
                int tagKey = StringDecoder.messageKey();
                StringDecoder.messageText(4, tagKey * 2 % tagKey != 0 ? StringDecoder.requestText(77, "") : "");
                int textKey = StringDecoder.messageKey();
                StringDecoder.messageText(2, textKey * 3 % textKey == 0 ? "" : StringDecoder.requestText(65, ""));
                return true;
            }
            this.activeRequests.remove(requestId);
            // maybeUnbind runs before the result is delivered, while the lock is still held.
            this.maybeUnbind();
        }

        final Bundle data = message.getData();
        int flagKey = StringDecoder.messageKey();
        // A boolean flag in the reply Bundle marks an error. In that case the request fails with
        // code 4 and the data is not handed to handleResult.
        if (data.getBoolean(StringDecoder.messageText(4, flagKey * 2 % flagKey == 0 ? "" : StringDecoder.disconnectText(3, 48, "")), false)) {
            int errorKey;
            request.fail(new ClientException(4, StringDecoder.messageText(2,
                    (errorKey = StringDecoder.messageKey()) * 2 % errorKey == 0 ? "" : StringDecoder.binderText("", 60, 73))));
        } else {
            request.handleResult(data);
        }
        return true;
    }
}
