// Stand-in for Play services' com.google.android.gms.common.api.GoogleApi (an AAR only): the entry point of one
// Play-services API. The first call builds the API's client and connects it; calls wait for the connection, then run
// on the client. A failed connection fails the waiting calls' Tasks with the mapper's exception, and the waiting
// best-effort writes with its Status.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.List;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public class GoogleApi<O> {

    public final Context context;
    public final Api<O> api;
    public final O options;
    public final ApiExceptionMapper exceptionMapper;
    public Api.Client client;
    private final List<Waiting> waiting = new ArrayList<>();

    public GoogleApi(Context context, Api<O> api, O options, ApiExceptionMapper exceptionMapper) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.exceptionMapper = exceptionMapper;
    }

    public <A extends Api.AnyClient, TResult> Task<TResult> doWrite(TaskApiCall<A, TResult> call) {
        PendingCall<A, TResult> pending = new PendingCall<>(call);
        enqueue(pending);
        return pending.source.task;
    }

    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<?, A>> T doBestEffortWrite(T call) {
        enqueue(new Waiting() {
            @Override
            public void run(Api.Client client) {
                call.run(client);
            }

            @Override
            public void fail(Status status) {
                call.setFailedResult(status);
            }
        });
        return call;
    }

    public GoogleApiClient asGoogleApiClient() {
        return new GoogleApiClient.Builder(context).addApi(api, options).build();
    }

    private void enqueue(Waiting call) {
        waiting.add(call);
        if (client == null) {
            Connection connection = new Connection();
            client = api.clientBuilder.buildClient(context, Looper.getMainLooper(), new ClientSettings(), options,
                    connection, connection);
            client.connect();
        } else if (client.isConnected()) {
            runWaiting();
        }
    }

    private void runWaiting() {
        List<Waiting> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (Waiting call : calls) {
            call.run(client);
        }
    }

    private final class Connection implements GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {
        @Override
        public void onConnected(Bundle connectionHint) {
            runWaiting();
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            client = null;
            List<Waiting> calls = new ArrayList<>(waiting);
            waiting.clear();
            for (Waiting call : calls) {
                call.fail(new Status(result.getErrorCode()));
            }
        }
    }

    private interface Waiting {
        void run(Api.Client client);

        void fail(Status status);
    }

    private final class PendingCall<A extends Api.AnyClient, TResult> implements Waiting {
        final TaskApiCall<A, TResult> call;
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();

        PendingCall(TaskApiCall<A, TResult> call) {
            this.call = call;
        }

        @Override
        public void fail(Status status) {
            source.trySetException(exceptionMapper.getException(status));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run(Api.Client client) {
            try {
                call.doExecute((A) client, source);
            } catch (RemoteException | RuntimeException e) {
                source.trySetException(e);
            }
        }
    }
}
