/*
 * Binder-facing IInterface with a version query and an event-logging call that takes two strings,
 * a Bundle and a long.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteConfigService extends IInterface {
    int getVersion() throws RemoteException;

    void logEvent(String str, String str2, Bundle bundle, long j) throws RemoteException;
}
