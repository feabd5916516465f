package app.parcel.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        IBinder iBinder = null;
        if (iInterface != null) {
            iBinder = iInterface.asBinder();
        }
        parcel.writeStrongBinder(iBinder);
    }

    static {
        ParcelHelper.class.getClassLoader();
    }
}
