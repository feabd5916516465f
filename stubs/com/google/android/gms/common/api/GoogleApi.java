// Stand-in for Play services' com.google.android.gms.common.api.GoogleApi (an AAR only): the entry point of one
// Play-services API. The first call builds the API's client and connects it; calls wait for the connection, then run
// on the client. A failed connection fails the waiting calls' Tasks with the mapper's exception.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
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
    private final List<PendingCall<?, ?>> waiting = new ArrayList<>();

    public GoogleApi(Activity activity, Api<O> api, O options, ApiExceptionMapper exceptionMapper) {
        this.context = activity.getApplicationContext();
        this.api = api;
        this.options = options;
        this.exceptionMapper = exceptionMapper;
    }

    public <A extends Api.AnyClient, TResult> Task<TResult> doWrite(TaskApiCall<A, TResult> call) {
        PendingCall<A, TResult> pending = new PendingCall<>(call);
        waiting.add(pending);
        if (client == null) {
            Connection connection = new Connection();
            client = api.clientBuilder.buildClient(context, Looper.getMainLooper(), new ClientSettings(), options,
                    connection, connection);
            client.connect();
        } else if (client.isConnected()) {
            runWaiting();
        }
        return pending.source.task;
    }

    private void runWaiting() {
        List<PendingCall<?, ?>> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (PendingCall<?, ?> call : calls) {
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
            List<PendingCall<?, ?>> calls = new ArrayList<>(waiting);
            waiting.clear();
            for (PendingCall<?, ?> call : calls) {
                call.source.trySetException(exceptionMapper.getException(new Status(result.getErrorCode())));
            }
        }
    }

    private static final class PendingCall<A extends Api.AnyClient, TResult> {
        final TaskApiCall<A, TResult> call;
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();

        PendingCall(TaskApiCall<A, TResult> call) {
            this.call = call;
        }

        @SuppressWarnings("unchecked")
        void run(Api.Client client) {
            try {
                call.doExecute((A) client, source);
            } catch (RemoteException | RuntimeException e) {
                source.trySetException(e);
            }
        }
    }
}
