package app.analytics.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of the installer's service that the engine asks for the install details of a package. */
public interface RemoteService extends IInterface {
    Bundle fetchBundle(Bundle request) throws RemoteException;
}
