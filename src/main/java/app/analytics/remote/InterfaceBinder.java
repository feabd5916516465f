package app.analytics.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Intermediary class to help subclass {@link Binder} implementations of interfaces.
 */
public abstract class InterfaceBinder extends Binder implements IInterface {
  /** Constructor. */
  public InterfaceBinder(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Handles a transaction that the base {@link Binder} did not handle; its result is returned
   * from {@link #onTransact(int, Parcel, Parcel, int)}.
   *
   * @param code The action to perform.
   * @param data Parcel containing arguments
   * @param reply The reply
   * @param flags Call flags
   */
  public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException;

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code <= IBinder.LAST_CALL_TRANSACTION) {
      data.enforceInterface(getInterfaceDescriptor());
    } else {
      // Transaction codes > lastCallTransaction are reserved for internal use by Binder.
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    }
    return dispatchTransaction(code, data, reply, flags);
  }
}
