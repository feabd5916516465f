// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (an AAR only).
// Writes a safe parcel: an object header (field id 0x4F45 and the object's size), then each field as a header int
// ((size << 16) | id, or 0xFFFF0000 | id followed by the size for variable-length data) and its value.
// SafeParcelReader reads the same layout.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelWriter() {
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    private static boolean writeNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(parcel, id, 0);
        }
        return value == null;
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            writeLong(parcel, id, value);
        }
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            writeHeader(parcel, id, 4);
            parcel.writeFloat(value);
        }
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            writeDouble(parcel, id, value);
        }
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            writeBoolean(parcel, id, value);
        }
    }

    public static void writeStringList(Parcel parcel, int id, java.util.List<String> value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeStringList(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeString(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeBundle(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeByteArray(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeInt(value.length);
            for (byte[] bytes : value) {
                parcel.writeByteArray(bytes);
            }
            finishVariableData(parcel, start);
        }
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeIntArray(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeStringArray(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            value.writeToParcel(parcel, flags);
            finishVariableData(parcel, start);
        }
    }

    /** Each item is written as its size (0 for null) and its contents, which Parcel.createTypedArray reads. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (!writeNull(parcel, id, value, writeNull)) {
            int start = beginVariableData(parcel, id);
            parcel.writeInt(value.length);
            for (T item : value) {
                if (item == null) {
                    parcel.writeInt(0);
                    continue;
                }
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int itemEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
            finishVariableData(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        writeTypedArray(parcel, id, value == null ? null : value.toArray(new Parcelable[0]), 0, writeNull);
    }
}
