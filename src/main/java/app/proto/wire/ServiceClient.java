/*
 * Binds to a Google Play services service through GmsClient, which manages the connection and
 * calls these overrides for its settings. The binder it receives becomes a FlagCallback: the
 * in-process object is used when one is registered under the descriptor, and a BinderProxy wrapper
 * otherwise. The descriptor and the start action come from StringCipher on each call rather than
 * being stored.
 */
package app.proto.wire;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import unnamed.StringCipher;

public final class ServiceClient extends GmsClient {
    public ServiceClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectListener) {
        // The value 40 is passed to GmsClient as this client's service id, together with the
        // caller's settings and listeners.
        super(context, looper, 40, settings, connectionCallbacks, connectListener);
    }
    
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // the interface descriptor is decoded at runtime
        int key = StringCipher.opaqueKey();
        IInterface localInterface = iBinder.queryLocalInterface(StringCipher.decodeName(key * 5 % key == 0
                ? ""
                : StringCipher.decodeAlternate(7, 81, ""), 5, 109));
        // queryLocalInterface finds an object only when the service runs in this process, so that
        // object is returned directly and no proxy is created.
        if (localInterface instanceof FlagCallback) {
            return (FlagCallback)localInterface;
        }
        return new BinderProxy(iBinder);
    }
    
    @Override
    public final int getMinApkVersion() {
        // GmsClient compares the installed Play services version with this minimum.
        return 11925000;
    }
    
    @Override
    public final String getServiceDescriptor() {
        int key = StringCipher.opaqueKey();
        return StringCipher.decodeName(key * 4 % key != 0 ? StringCipher.decodeSpare(28, 80, "")
                : "", 4, 57);
    }
    
    @Override
    public final String getStartServiceAction() {
        int key = StringCipher.opaqueKey();
        return StringCipher.decodeName(key * 4 % key != 0 ? StringCipher.decodeString(41, 51, "")
                : "", 5, 27);
    }
}
