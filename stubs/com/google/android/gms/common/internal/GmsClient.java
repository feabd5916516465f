// Stand-in for Play services' com.google.android.gms.common.internal.GmsClient (an AAR only): the BaseGmsClient that
// API clients extend.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class GmsClient<T extends IInterface> extends BaseGmsClient<T> {

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
