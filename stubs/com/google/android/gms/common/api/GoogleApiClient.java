// Stand-in for Play services' com.google.android.gms.common.api.GoogleApiClient (an AAR only): a client of the APIs
// added to its Builder. Connecting builds each API's client and connects it (GmsClient binds its service);
// blockingConnect waits for that off the main thread. execute runs a call on the connected client of the call's API,
// or completes it with a failed result where that client is not connected. The clients here hold no signed-in
// account, so maybeSignOut has nothing to drop.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GoogleApiClient {

    private static final Set<GoogleApiClient> ALL_CLIENTS =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public final Context context;
    public final Map<Api<?>, Object> apis;
    public final Map<Api<?>, Api.Client> clients = new LinkedHashMap<>();

    GoogleApiClient(Context context, Map<Api<?>, Object> apis) {
        this.context = context;
        this.apis = apis;
        ALL_CLIENTS.add(this);
    }

    public static Set<GoogleApiClient> getAllClients() {
        synchronized (ALL_CLIENTS) {
            return new HashSet<>(ALL_CLIENTS);
        }
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ConnectionResult blockingConnect() {
        Preconditions.checkNotMainThread("blockingConnect must not be called on the main thread");
        ConnectionResult[] failure = new ConnectionResult[1];
        for (Map.Entry<Api<?>, Object> entry : apis.entrySet()) {
            Api.Client client = clients.get(entry.getKey());
            if (client != null && client.isConnected()) {
                continue;
            }
            CountDownLatch connected = new CountDownLatch(1);
            ConnectionCallbacks callbacks = hint -> connected.countDown();
            OnConnectionFailedListener listener = result -> {
                failure[0] = result;
                connected.countDown();
            };
            client = ((Api.AbstractClientBuilder) entry.getKey().clientBuilder).buildClient(context,
                    Looper.getMainLooper(), new ClientSettings(), entry.getValue(), callbacks, listener);
            clients.put(entry.getKey(), client);
            client.connect();
            try {
                if (!connected.await(30, TimeUnit.SECONDS)) {
                    return new ConnectionResult(ConnectionResult.SERVICE_MISSING);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(ConnectionResult.SERVICE_MISSING);
            }
            if (failure[0] != null) {
                return failure[0];
            }
        }
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    public void disconnect() {
        for (Api.Client client : clients.values()) {
            client.disconnect();
        }
        clients.clear();
    }

    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        disconnect();
        StatusPendingResult result = new StatusPendingResult(this);
        new Thread(() -> result.setResult(new Status(blockingConnect().getErrorCode()))).start();
        return result;
    }

    public void maybeSignOut() {
    }

    public <R, A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<R, A>> T execute(T call) {
        Api.Client client = clients.get(call.api);
        if (client != null && client.isConnected()) {
            call.run(client);
        } else {
            call.setFailedResult(new Status(ConnectionResult.SERVICE_MISSING));
        }
        return call;
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> apis = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, apis);
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
