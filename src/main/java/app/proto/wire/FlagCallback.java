/*
 * Binder interface with one call that delivers a ResultCallback together with a LogEventParcelable
 * event.
 */
package app.proto.wire;

import android.os.IInterface;
import android.os.RemoteException;

import clearcut.LogEventParcelable;

public interface FlagCallback extends IInterface {
    void onResult(ResultCallback callback, LogEventParcelable event) throws RemoteException;
}
