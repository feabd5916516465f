/*
 * Sends request bundles to a remote service and hands the replies back to callers as Tasks.
 * sendRequest picks the route: a service version of at least 12000000 goes through RequestManager,
 * delivery mode 0 fails at once, and any other mode goes to sendToService. sendToService files a
 * TaskCompletionSource under a fresh numeric key, sends an Intent over a live Messenger or as a
 * broadcast or service start, and sets a 30-second timeout. Replies reach handleMessage on the
 * main looper, which reads the request key from the reply and calls completeRequest to finish the
 * matching task. pendingRequests is shared by the sending and replying threads, and each access to
 * it in this class holds its own lock.
 */
package app.ipc.request;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.tasks.OnCompleteTask;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;
import app.util.Tasks;
import unnamed.StringDecoder;

public class MessageClient {
    /**
     * Continuations run inline on whichever thread completes the task, so no thread hop is added
     * between the reply and the caller's continuation.
     */
    public static final Executor directExecutor = Runnable::run;
    /**
     * Is attached to every outgoing request so the service can reply into ReplyHandler, which runs
     * on the main looper.
     */
    public Messenger localMessenger;
    public final Context context;
    /**
     * Set by handleMessage when a reply carries a Messenger; while it is non-null, sendToService
     * sends over it before trying any other route.
     */
    public Messenger remoteMessenger;
    /**
     * Set by handleMessage when a reply carries a ServiceMessenger; it is used only when
     * remoteMessenger is null.
     */
    public ServiceMessenger remoteEndpoint;
    public final ScheduledExecutorService timeoutExecutor;
    public final VersionProvider versionProvider;
    /**
     * Static, so every client in the process shares one key sequence; it is read and incremented
     * only under the MessageClient.class lock, giving keys "0", "1", "2" and so on.
     */
    public static int nextRequestId;
    /**
     * Maps a request key to the source whose task the caller holds; completeRequest removes each
     * entry so a key completes at most once.
     */
    public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> pendingRequests = new SimpleArrayMap<>();
    /**
     * Created lazily once per process under the class lock and then attached to every request from
     * any client.
     */
    public static PendingIntent callbackIntent;

    // Fails the pending request once the reply timeout has passed.
    public static final void expireRequest(TaskCompletionSource taskCompletionSource) {
        int seed = StringDecoder.unmaskSeed();
        IOException timeout = new IOException(StringDecoder.unmask(118, 1,
                seed * 5 % seed == 0 ? "" : StringDecoder.decipher("", 89, 25)));
        // A reply can complete the task before this timer fires, so the failure goes through
        // trySetException, whose boolean result gates the branch below.
        if (taskCompletionSource.task.trySetException(timeout)) {
            seed = StringDecoder.unmaskSeed();
            StringDecoder.unmask(103, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 91));
            seed = StringDecoder.unmaskSeed();
            StringDecoder.unmask(89, 3, seed * 2 % seed != 0 ? StringDecoder.decipher("", 24, 50) : "");
        }
    }

    /**
     * Returns a task that holds the reply bundle or fails with an IOException; which transport
     * carries the request depends only on versionProvider.
     */
    public Task<Bundle> sendRequest(Bundle message) {
        // The threshold is inclusive: version 12000000 takes the RequestManager route, while
        // 11999999 falls through to the checks below.
        if (this.versionProvider.getServiceVersion() >= 12000000) {
            RequestManager manager = RequestManager.getInstance(this.context);
            int requestId;
            // The id is taken under the manager's own monitor, so callers on different threads
            // never share an id.
            synchronized (manager) {
                requestId = manager.nextId++;
            }
            // Success passes the result through unchanged; on failure the lambda throws, so the
            // returned task fails with an IOException whose cause is the original exception.
            return manager.sendRequest(new BundleResult(requestId, message)).continueWith(directExecutor, task -> {
                if (task.isSuccessful()) {
                    return task.getResult();
                }
                int check = StringDecoder.keyedSeed();
                if (Log.isLoggable(StringDecoder.decodeKeyed(check * 5 % check != 0
                        ? StringDecoder.decipher("", 75, 35) : "", 4), 3)) {
                    check = StringDecoder.keyedSeed();
                    StringDecoder.decodeKeyed(check * 5 % check != 0 ? StringDecoder.decode("", 83) : "", 2);
                    String.valueOf(task.getException()).length();
                    check = StringDecoder.keyedSeed();
                    StringDecoder.decodeKeyed(check * 2 % check != 0 ? StringDecoder.decipher("", 102, 57) : "", 4);
                }
                check = StringDecoder.keyedSeed();
                throw new IOException(StringDecoder.decodeKeyed(check * 5 % check != 0
                        ? StringDecoder.untangle("", 121, 109) : "", 3), task.getException());
            });
        }
        // Delivery mode 0 means there is no route at all, so an already-failed task is returned
        // and nothing is sent.
        if (this.versionProvider.getDeliveryMode() == 0) {
            int seed = StringDecoder.decipherSeed();
            return Tasks.forException(new IOException(StringDecoder.decipher(
                    seed * 4 % seed != 0 ? StringDecoder.decode("", 77) : "", 3, 68)));
        }
        // ResultContinuation receives this client and the original message, so it can act on the
        // reply with the request at hand.
        return this.sendToService(message).continueWithTask(directExecutor, new ResultContinuation(this, message));
    }

    /**
     * Runs on the main looper for each message that reaches localMessenger, and either completes
     * one or more pending requests or drops the reply.
     */
    public final void handleMessage(Message message) {
        int seed;
        // Only intent payloads are handled
        if (message == null || !(message.obj instanceof Intent)) {
            seed = StringDecoder.unscrambleSeed();
            StringDecoder.unscramble(29, 2, seed * 3 % seed != 0 ? StringDecoder.decode("", 79) : "");
            seed = StringDecoder.unscrambleSeed();
            StringDecoder.unscramble(39, 5, seed * 2 % seed != 0 ? StringDecoder.unscramble(52, 14, "") : "");
            return;
        }
        Intent intent = (Intent) message.obj;
        // The class loader has to be set before any extra is read, so that a ServiceMessenger in
        // the extras can be unmarshalled.
        intent.setExtrasClassLoader(new ServiceMessenger.ServiceClassLoader());
        seed = StringDecoder.unscrambleSeed();
        // A reply may hand over a reply channel, and later sends prefer it to intents; a value
        // that is neither type is ignored.
        if (intent.hasExtra(StringDecoder.unscramble(58, 6,
                seed * 4 % seed != 0 ? StringDecoder.translate(116, "") : ""))) {
            seed = StringDecoder.unscrambleSeed();
            Parcelable endpoint = intent.getParcelableExtra(StringDecoder.unscramble(126, 5,
                    seed * 3 % seed != 0 ? StringDecoder.unshuffle(33, 73, "") : ""));
            if (endpoint instanceof ServiceMessenger) {
                this.remoteEndpoint = (ServiceMessenger) endpoint;
            }
            if (endpoint instanceof Messenger) {
                this.remoteMessenger = (Messenger) endpoint;
            }
        }
        Intent reply = (Intent) message.obj;
        String action = reply.getAction();
        seed = StringDecoder.unscrambleSeed();
        // Replies whose action is not the expected one are dropped after an optional log check,
        // and no request is completed.
        if (!StringDecoder.unscramble(126, 1,
                seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed("", 73)).equals(action)) {
            seed = StringDecoder.unscrambleSeed();
            if (Log.isLoggable(StringDecoder.unscramble(78, 5,
                    seed * 5 % seed != 0 ? StringDecoder.untangle("", 61, 47) : ""), 3)) {
                seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(125, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decrypt("", 111, 60));
                seed = StringDecoder.unscrambleSeed();
                String prefix = StringDecoder.unscramble(66, 5,
                        seed * 2 % seed != 0 ? StringDecoder.decode("", 99) : "");
                String suffix = String.valueOf(action);
                if (suffix.length() != 0) {
                    prefix.concat(suffix);
                } else {
                    new String(prefix);
                }
            }
            return;
        }
        seed = StringDecoder.unscrambleSeed();
        // The request tag is read from one extra name, with a second extra name used as a fallback
        // when the first is missing.
        String replyTag = reply.getStringExtra(StringDecoder.unscramble(10, 4,
                seed * 5 % seed != 0 ? StringDecoder.reveal(106, "") : ""));
        if (replyTag == null) {
            seed = StringDecoder.unscrambleSeed();
            replyTag = reply.getStringExtra(StringDecoder.unscramble(66, 2,
                    seed * 4 % seed == 0 ? "" : StringDecoder.untangle("", 81, 82)));
        }
        // With no tag at all, the reply can still be routed through a detail string; a reply that
        // has neither is dropped.
        if (replyTag == null) {
            seed = StringDecoder.unscrambleSeed();
            String detail = reply.getStringExtra(StringDecoder.unscramble(118, 2,
                    seed * 2 % seed != 0 ? StringDecoder.unscramble(51, 122, "") : ""));
            if (detail == null) {
                seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(82, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decrypt("", 110, 118));
                String.valueOf(reply.getExtras()).length();
                seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(17, 2, seed * 5 % seed == 0 ? "" : StringDecoder.untangle("", 105, 70));
                return;
            }
            seed = StringDecoder.unscrambleSeed();
            if (Log.isLoggable(StringDecoder.unscramble(69, 6,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decrypt("", 120, 83)), 3)) {
                seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(121, 4, seed * 5 % seed == 0 ? "" : StringDecoder.translate(54, ""));
                seed = StringDecoder.unscrambleSeed();
                String prefix = StringDecoder.unscramble(102, 3,
                        seed * 2 % seed == 0 ? "" : StringDecoder.unshuffle(109, 65, ""));
                if (detail.length() != 0) {
                    prefix.concat(detail);
                } else {
                    new String(prefix);
                }
            }
            if (detail.startsWith("")) {
                seed = StringDecoder.unscrambleSeed();
                // The split must yield more than three parts, and parts[1] must equal the expected
                // marker. For example, parts {"p", marker, "7", "xv"} complete request "7" with
                // value "xv".
                String[] parts = detail.split(StringDecoder.unscramble(82, 5,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decrypt("", 16, 52)));
                if (parts.length > 3) {
                    seed = StringDecoder.unscrambleSeed();
                    if (StringDecoder.unscramble(77, 5,
                            seed * 3 % seed != 0 ? StringDecoder.decipher("", 96, 104) : "").equals(parts[1])) {
                        String key = parts[2];
                        String value = parts[3];
                        // When the prefix test passes, the first character is dropped, so "xv"
                        // becomes "v".
                        String trimmed = value.startsWith("") ? value.substring(1) : value;
                        seed = StringDecoder.unscrambleSeed();
                        // The trimmed value is written back onto the reply intent under a fixed
                        // name, and the full extras bundle becomes the request's result.
                        this.completeRequest(key, reply.putExtra(StringDecoder.unscramble(36, 3,
                                seed * 3 % seed != 0 ? StringDecoder.untangle("", 36, 114) : ""), trimmed)
                                .getExtras());
                        return;
                    }
                }
                // Reached when the split yields three or fewer parts or the marker differs; the
                // reply is dropped.
                seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(81, 1, seed * 4 % seed == 0 ? "" : StringDecoder.translate(32, ""));
                seed = StringDecoder.unscrambleSeed();
                String prefix = StringDecoder.unscramble(19, 3,
                        seed * 2 % seed != 0 ? StringDecoder.decode("", 63) : "");
                if (detail.length() != 0) {
                    prefix.concat(detail);
                } else {
                    new String(prefix);
                }
                return;
            }
            // The lock is held across the loop, and Java monitors are reentrant, so
            // completeRequest can take the same lock again for pending keys handed to it with the
            // reply extras.
            synchronized (this.pendingRequests) {
                for (int i = 0; i < this.pendingRequests.size(); i++) {
                    this.completeRequest(this.pendingRequests.keyAt(i), reply.getExtras());
                }
                return;
            }
        }
        seed = StringDecoder.unscrambleSeed();
        // The tag must match the pattern as a whole: group 1 is the request key and group 2 the
        // value stored into the extras. A tag that does not match is dropped.
        Matcher matcher = Pattern.compile(StringDecoder.unscramble(3, 3,
                seed * 4 % seed == 0 ? "" : StringDecoder.decrypt("", 28, 10))).matcher(replyTag);
        if (!matcher.matches()) {
            seed = StringDecoder.unscrambleSeed();
            if (Log.isLoggable(StringDecoder.unscramble(82, 2,
                    seed * 2 % seed != 0 ? StringDecoder.decodeKeyed("", 118) : ""), 3)) {
                seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(68, 5, seed * 2 % seed != 0 ? StringDecoder.untangle("", 86, 111) : "");
                seed = StringDecoder.unscrambleSeed();
                String prefix = StringDecoder.unscramble(115, 4,
                        seed * 3 % seed == 0 ? "" : StringDecoder.unmask(106, 111, ""));
                if (replyTag.length() != 0) {
                    prefix.concat(replyTag);
                } else {
                    new String(prefix);
                }
            }
            return;
        }
        String key = matcher.group(1);
        String value = matcher.group(2);
        // If group 1 did not take part in the match, the key is null and no request is completed.
        if (key != null) {
            Bundle extras = reply.getExtras();
            seed = StringDecoder.unscrambleSeed();
            extras.putString(StringDecoder.unscramble(121, 5,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decrypt("", 76, 69)), value);
            this.completeRequest(key, extras);
        }
    }

    /**
     * Removing and completing happen under one lock, so a reply and a timeout cannot both win the
     * same entry. A key that is already gone, through timeout or an earlier reply, is ignored.
     */
    public final void completeRequest(String requestKey, Bundle bundle) {
        synchronized (this.pendingRequests) {
            TaskCompletionSource<Bundle> taskCompletionSource = this.pendingRequests.remove(requestKey);
            if (taskCompletionSource == null) {
                int seed = StringDecoder.unmaskSeed();
                StringDecoder.unmask(81, 4, seed * 4 % seed != 0 ? StringDecoder.decrypt("", 115, 94) : "");
                seed = StringDecoder.unmaskSeed();
                String prefix = StringDecoder.unmask(122, 5,
                        seed * 5 % seed != 0 ? StringDecoder.decipher("", 31, 23) : "");
                String suffix = String.valueOf(requestKey);
                if (suffix.length() != 0) {
                    prefix.concat(suffix);
                } else {
                    new String(prefix);
                }
                return;
            }
            taskCompletionSource.task.setResult(bundle);
        }
    }

    /**
     * Returns the pending task at once; it completes later through handleMessage and
     * completeRequest, or fails through expireRequest after the timeout.
     */
    public final Task<Bundle> sendToService(Bundle data) {
        String requestKey;
        synchronized (MessageClient.class) {
            requestKey = Integer.toString(nextRequestId++);
        }
        TaskCompletionSource<Bundle> taskCompletionSource = new TaskCompletionSource<>();
        // The entry is registered before anything is sent, so even a reply that arrives at once
        // finds its completion source.
        synchronized (this.pendingRequests) {
            this.pendingRequests.put(requestKey, taskCompletionSource);
        }
        Intent intent = new Intent();
        int seed = StringDecoder.revealSeed();
        intent.setPackage(StringDecoder.reveal(1,
                seed * 2 % seed != 0 ? StringDecoder.unshuffle(11, 10, "") : ""));
        String action;
        // Delivery mode 2 selects a different action here and, further down, a broadcast in place
        // of startService.
        if (this.versionProvider.getDeliveryMode() == 2) {
            seed = StringDecoder.revealSeed();
            action = StringDecoder.reveal(2, seed * 4 % seed != 0 ? StringDecoder.unmask(49, 97, "") : "");
        } else {
            seed = StringDecoder.revealSeed();
            action = StringDecoder.reveal(1, seed * 2 % seed == 0 ? "" : StringDecoder.unscramble(51, 112, ""));
        }
        intent.setAction(action);
        intent.putExtras(data);
        Context appContext = this.context;
        synchronized (MessageClient.class) {
            if (callbackIntent == null) {
                Intent target = new Intent();
                seed = StringDecoder.keyedSeed();
                target.setPackage(StringDecoder.decodeKeyed(
                        seed * 5 % seed != 0 ? StringDecoder.decode("", 36) : "", 4));
                // The PendingIntent is immutable and reused for every later request, so the target
                // is fixed on first use.
                callbackIntent = PendingIntent.getBroadcast(appContext, 0, target, PendingIntent.FLAG_IMMUTABLE);
            }
            seed = StringDecoder.keyedSeed();
            intent.putExtra(StringDecoder.decodeKeyed(
                    seed * 3 % seed == 0 ? "" : StringDecoder.decrypt("", 44, 71), 3), callbackIntent);
        }
        seed = StringDecoder.revealSeed();
        String extraName = StringDecoder.reveal(2, seed * 5 % seed == 0 ? "" : StringDecoder.unscramble(124, 117, ""));
        // The tag is a prefix followed by the request key; handleMessage later pulls the same key
        // back out of the reply tag. The capacity of the key length plus 5 only sizes the builder.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(requestKey).length() + 5);
        seed = StringDecoder.revealSeed();
        intent.putExtra(extraName, stringBuilder.append(StringDecoder.reveal(4,
                seed * 2 % seed != 0 ? StringDecoder.unscramble(110, 32, "") : "")).append(requestKey)
                .append("").toString());
        seed = StringDecoder.revealSeed();
        if (Log.isLoggable(StringDecoder.reveal(1, seed * 2 % seed == 0 ? "" : StringDecoder.decrypt("", 125, 52)), 3)) {
            seed = StringDecoder.revealSeed();
            StringDecoder.reveal(2, seed * 2 % seed == 0 ? "" : StringDecoder.unshuffle(50, 50, ""));
            String.valueOf(intent.getExtras()).length();
            seed = StringDecoder.revealSeed();
            StringDecoder.reveal(2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed("", 76));
        }
        seed = StringDecoder.revealSeed();
        // Carries localMessenger so the service can answer over IPC rather than by intent.
        intent.putExtra(StringDecoder.reveal(5,
                seed * 5 % seed == 0 ? "" : StringDecoder.untangle("", 74, 93)), this.localMessenger);
        sending: {
            // The order of preference is remoteMessenger, then the endpoint's messenger, then its
            // serviceInterface stub; a successful send leaves the labelled block and skips the
            // intent fallback.
            if (this.remoteMessenger != null || this.remoteEndpoint != null) {
                Message message = Message.obtain();
                message.obj = intent;
                try {
                    if (this.remoteMessenger != null) {
                        this.remoteMessenger.send(message);
                        break sending;
                    }
                    ServiceMessenger endpoint = this.remoteEndpoint;
                    if (endpoint.messenger != null) {
                        endpoint.messenger.send(message);
                        break sending;
                    }
                    ((ServiceInterface.ServiceStub) endpoint.serviceInterface).send(message);
                    break sending;
                } catch (RemoteException remoteException) {
                    seed = StringDecoder.revealSeed();
                    if (Log.isLoggable(StringDecoder.reveal(2,
                            seed * 2 % seed == 0 ? "" : StringDecoder.unshuffle(10, 121, "")), 3)) {
                        seed = StringDecoder.revealSeed();
                        StringDecoder.reveal(2, seed * 5 % seed == 0 ? "" : StringDecoder.decrypt("", 42, 38));
                        seed = StringDecoder.revealSeed();
                        StringDecoder.reveal(3, seed * 2 % seed == 0 ? "" : StringDecoder.decipher("", 122, 5));
                    }
                }
            }
            // No live messenger: fall back to an intent
            if (this.versionProvider.getDeliveryMode() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // The timer is armed whatever route was used; after 30 seconds expireRequest fails the
        // task unless a reply already completed it.
        ScheduledFuture<?> timeout = this.timeoutExecutor.schedule(() -> {
            expireRequest(taskCompletionSource);
        }, 30L, TimeUnit.SECONDS);
        TaskImpl task = taskCompletionSource.task;
        // TimeoutCallback receives the request key and the timeout future, so completing the task
        // can be tied back to this request's timer and entry.
        task.listeners.addListener(new OnCompleteTask<>(directExecutor, new TimeoutCallback(this, requestKey, timeout)));
        task.dispatchIfComplete();
        return taskCompletionSource.task;
    }

    /**
     * Sets up the reply path on the main looper and a one-thread scheduler for timeouts.
     */
    public MessageClient(Context context) {
        this.context = context;
        this.versionProvider = new VersionProvider(context);
        this.localMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        // Allowing the core thread to time out lets the single timer thread exit after 60 seconds
        // idle, so an idle client keeps no thread alive.
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.timeoutExecutor = scheduledThreadPoolExecutor;
    }

    /**
     * Returns false for a null bundle and true only if the bundle contains one fixed key.
     */
    public static boolean hasMarkerKey(Bundle bundle) {
        if (bundle != null) {
            int seed = StringDecoder.translateSeed();
            if (bundle.containsKey(StringDecoder.translate(5,
                    seed * 5 % seed != 0 ? StringDecoder.decodeKeyed("", 75) : ""))) {
                return true;
            }
        }
        return false;
    }
}
