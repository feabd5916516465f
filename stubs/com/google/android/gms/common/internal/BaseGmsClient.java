// Stand-in for Play services' com.google.android.gms.common.internal.BaseGmsClient (an AAR only): a client of one
// Play-services service. connect() binds the service that answers the client's start action in the Play services
// package (the request's extra arguments go along as the intent's extras) and wraps the binder it is handed with
// createServiceInterface. Where nothing can be bound (Play services absent, or a client that names no start action),
// the connection fails with SERVICE_MISSING.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.stats.ConnectionTracker;

public abstract class BaseGmsClient<T extends IInterface> implements Api.Client {

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    public final GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
    public T service;
    public ServiceConnection connection;

    protected BaseGmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract T createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public int getMinApkVersion() {
        return 0;
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    @Override
    public void connect() {
        String action = getStartServiceAction();
        if (action == null) {
            failConnection();
            return;
        }
        Intent intent = new Intent(action)
                .setPackage(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE)
                .putExtras(getGetServiceRequestExtraArgs());
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = binder == null ? null : createServiceInterface(binder);
                if (service == null) {
                    failConnection();
                } else if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected(null);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        if (!ConnectionTracker.getInstance().bindService(context, intent, connection, Context.BIND_AUTO_CREATE)) {
            failConnection();
        }
    }

    private void failConnection() {
        disconnect();
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            ConnectionTracker.getInstance().unbindService(context, connection);
            connection = null;
        }
        service = null;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    public final T getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
