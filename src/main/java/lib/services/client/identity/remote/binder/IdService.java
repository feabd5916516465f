package lib.services.client.identity.remote.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the advertising-identifier service (hosted by Play services, absent here): the id and the
 * limit-ad-tracking setting.
 */
public interface IdService extends IInterface {

    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean defaultHint) throws RemoteException;
}
