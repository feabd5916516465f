// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelReader (an AAR only).
// Reads the layout that SafeParcelWriter writes; a malformed parcel throws ParseException.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public class SafeParcelReader {

    private SafeParcelReader() {
    }

    public static class ParseException extends RuntimeException {

        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readDouble();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 4);
        return parcel.readInt() != 0;
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 4);
        return parcel.readFloat();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readDouble();
    }

    /** Runs read over the field's variable data (null when the field is empty) and moves past the field. */
    private static <T> T readVariable(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::readString);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::readBundle);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createByteArray);
    }

    public static byte[][] createByteArrayArray(Parcel parcel, int header) {
        return readVariable(parcel, header, p -> {
            byte[][] arrays = new byte[p.readInt()][];
            for (int i = 0; i < arrays.length; i++) {
                arrays[i] = p.createByteArray();
            }
            return arrays;
        });
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createIntArray);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createStringArrayList);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(parcel, header, p -> p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
