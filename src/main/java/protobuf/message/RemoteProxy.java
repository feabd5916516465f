/*
 * Base for binder proxies. createRequestParcel obtains a parcel already stamped with the
 * descriptor as its interface token. transactAndReadException sends that parcel with a code,
 * checks for a remote exception and returns the reply.
 */
package protobuf.message;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    public final Parcel transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            binder.transact(i, parcel, obtain, 0);
            // readException rethrows a failure reported by the remote side as a RuntimeException,
            // which reaches the catch below.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // On failure the reply is recycled here. On success the caller owns the returned reply
            // and must recycle it.
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            parcel.recycle();
        }
    }

}
