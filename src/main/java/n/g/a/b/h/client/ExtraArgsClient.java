/*
 * Configures a GmsClient connection. The framework binds using getStartServiceAction and
 * getServiceDescriptor, fills the request from getGetServiceRequestExtraArgs, and wraps the
 * returned binder with createServiceInterface. That binder is exposed either as an in-process
 * ClientCallback or as a ClientStub around the remote IBinder. The options passed at construction
 * are the only per-instance state.
 */
package n.g.a.b.h.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.signin.SignInApi;
import unnamed.h;

public final class ExtraArgsClient extends GmsClient
{
    /**
     * May be null; getGetServiceRequestExtraArgs then sends an empty Bundle.
     */
    public final SignInApi.SignInOptions extraArgsSource;

    public ExtraArgsClient(Context context, Looper looper, ClientSettings clientSettings, SignInApi.SignInOptions extraArgsSource, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
    {
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);

        this.extraArgsSource = extraArgsSource;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder)
    {
        IInterface result;

        // A null binder yields a null interface rather than a wrapper.
        if (binder == null)
        {
            result = null;
        }
        else
        {
            int i = h.n1();
            IInterface localProxy = binder.queryLocalInterface(h.o1(i * 4 % i != 0
                    ? h.m1(102, 121, "")
                    : "", 3));

            // queryLocalInterface returns non-null only when an object in this process registered
            // the same descriptor; that object is then used directly, with no parceling.
            if (localProxy instanceof ClientCallback)
            {
                result = (ClientCallback)localProxy;
            }
            else
            {
                // Cross-process case: calls go through the IBinder stored in the holder.
                result = new ClientStub(binder);
            }
        }

        return result;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs()
    {
        Bundle result;

        if (extraArgsSource == null)
        {
            // A fresh empty Bundle is built on each call when no options were supplied.
            result = new Bundle();
        }
        else
        {
            result = extraArgsSource.toBundle();
        }

        return result;
    }

    @Override
    public final int getMinApkVersion()
    {
        // Minimum installed Play services version the framework requires before it connects.
        return 12800000;
    }

    @Override
    public final String getServiceDescriptor()
    {
        int i = h.Z0();
        return h.a1(81, 2,
                i * 4 % i == 0 ? ""
                : h.Y0(50, ""));
    }

    @Override
    public final String getStartServiceAction()
    {
        int i = h.Q();
        return h.R(i * 5 % i != 0 ? h.R("", 84) : "",
                3);
    }

}
