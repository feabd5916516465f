/*
 * Writes interfaces to a Parcel as binders and reads optional parcelables back from one.
 */
package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        IBinder iBinder = null;
        // A null interface is written as a null binder.
        if (iInterface != null) {
            iBinder = iInterface.asBinder();
        }
        parcel.writeStrongBinder(iBinder);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The parcel must hold an int before the object: 0 reads back as null, and any other value
        // means the creator reads the object that follows.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static {
        ParcelHelper.class.getClassLoader();
    }
}
