/*
 * GmsClient subclass that passes 126 as its service id and wraps the connected binder as a
 * ServiceApi. The framework binds using getStartServiceAction and getServiceDescriptor, then calls
 * createServiceInterface. ServiceTaskCall later fetches that ServiceApi through getService to
 * submit requests.
 */
package n.g.a.b.h.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ServiceClient extends GmsClient
{

    public ServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
    {
        super(context, looper, 126, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder)
    {
        IInterface iInterface = null;

        // A null binder returns null before any descriptor is computed.
        if (binder == null) return iInterface;

        int i = unnamed.h.m0();
        String interfaceDescriptor = unnamed.h.n0(110, 3,
                i * 3 % i != 0 ? unnamed.h.m1(114, 81, "")
                : "");

        IInterface queryLocalInterface = binder.queryLocalInterface(interfaceDescriptor);

        // An in-process implementation registered under the same descriptor is used directly;
        // otherwise ServiceProxy parcels each call to the remote binder.
        if (queryLocalInterface instanceof ServiceApi)
        {
            iInterface = (ServiceApi) queryLocalInterface;
        }
        else
        {
            iInterface = new ServiceProxy(binder);
        }

        return iInterface;
    }

    @Override
    public final int getMinApkVersion()
    {
        // Minimum installed Play services version the framework requires before it connects.
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor()
    {
        int i = unnamed.h.Z0();
        return unnamed.h.a1(85, 2,
                i * 3 % i != 0
                ? unnamed.h.R("",
                73) : "");
    }

    @Override
    public final String getStartServiceAction()
    {
        int i = unnamed.h.Z0();
        return unnamed.h.a1(124, 2,
                i * 2 % i == 0
                ? ""
                : unnamed.h.R("", 47));
    }
}
