/*
 * Sends a callback and an optional log event to a remote object through its IBinder, acting as the
 * calling side of FlagCallback. The constructor keeps the binder and an interface descriptor.
 * onResult packs the arguments into a pooled Parcel and makes a one-way transaction.
 */
package app.proto.wire;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.model.ParcelHelper;
import clearcut.LogEventParcelable;
import unnamed.StringDecoder;

public final class BinderProxy implements FlagCallback, IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote) {
        int temp = StringDecoder.nextKey();
        String descriptor = StringDecoder.unscramble((temp * 3) % temp == 0 ? "" : StringDecoder.decodeString(47, 45, ""), 3);
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(ResultCallback callback, LogEventParcelable event) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The descriptor goes first in every transaction, so the receiving side can check the
            // interface token before it reads any arguments.
            obtain.writeInterfaceToken(this.descriptor);
            ParcelHelper.writeBinder(obtain, callback);
            // A leading 0 or 1 tells the receiver whether a parcelable follows, so a null event is
            // sent as just the 0.
            if (event == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                event.writeToParcel(obtain, 0);
            }
            // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel: the call
            // returns without waiting for the remote side to handle it.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            obtain.recycle();
        }
    }
}
