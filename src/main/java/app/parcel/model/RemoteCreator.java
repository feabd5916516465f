/*
 * Binder interface that declares one method, which takes a wrapped context and detector options,
 * returns a ServiceProxy and may throw RemoteException.
 */
package app.parcel.model;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.ObjectWrapper;

public interface RemoteCreator extends IInterface {
  ServiceProxy create(ObjectWrapper wrappedContext, BarcodeDetectorOptions options) throws RemoteException;
}
