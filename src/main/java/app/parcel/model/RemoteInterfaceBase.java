/*
 * Sends Binder transactions on a stored IBinder. obtainParcel starts a request parcel marked with
 * the interface descriptor, and transactAndRead or transact sends it. Both send methods recycle
 * the request parcel. transactAndRead hands back the reply for the caller to read and recycle,
 * while transact recycles the reply itself.
 */
package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceBase implements IInterface {

  public final IBinder binder;

  public final String descriptor;

  public RemoteInterfaceBase(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override public final IBinder asBinder() {
    return binder;
  }

  public final Parcel obtainParcel() {
    Parcel parcel = Parcel.obtain();
    // The remote side checks this token against its descriptor before reading the arguments.
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final Parcel transactAndRead(int what, Parcel parcel) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        // Flag 0 makes this a two-way call that waits for the reply.
        binder.transact(what, parcel, reply, 0);
        // Rethrows any exception the remote side wrote into the reply.
        reply.readException();
      } catch (RuntimeException e) {
        // The reply is recycled only on failure, because on success ownership passes to the
        // caller.
        reply.recycle();
        throw e;
      } finally {
        parcel.recycle();
      }
      return reply;
    } catch (Throwable thrown) {
      // Rethrows checked exceptions unchanged without declaring them.
      throw sneakyThrow(thrown);
    }
  }

  public final void transact(int what, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(what, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /**
   * The unchecked cast to T lets any throwable leave without a throws clause, and the
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
