/*
 * Parcelable creator for ServiceMessenger. It rebuilds one from the strong binder that
 * writeToParcel stored, and allocates typed arrays for Parcel array reads.
 */
package app.ipc.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel source) {
        IBinder binder = source.readStrongBinder();
        return new ServiceMessenger(binder);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ServiceMessenger[size];
    }
}
