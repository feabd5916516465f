package app.common.binder;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import app.parcel.model.ParcelHelper;

/** Reads and writes binder call arguments the way the generated interface code does: a flag int before a parcelable. */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTyped(parcel, creator);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        ParcelHelper.writeBinder(parcel, value);
    }

    public static HashMap readMap(Parcel parcel) {
        return parcel.readHashMap(ParcelUtils.class.getClassLoader());
    }
}
