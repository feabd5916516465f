/*
 * Rebuilds BaseProxy objects from a Parcel written in the SafeParcel format. createFromParcel
 * reads field headers up to the object's end position, fills one local per known field id, and
 * passes the locals to the constructor in field-id order 2 through 9.
 */
package app.client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size for Parcelable array creation; its entries start
        // null.
        return new BaseProxy[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object, and it bounds the read loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so a field absent from the parcel reaches the constructor as
        // null.
        String str = null;
        byte[] bArr = null;
        byte[][] bArr2 = null;
        byte[][] bArr3 = null;
        byte[][] bArr4 = null;
        byte[][] bArr5 = null;
        int[] iArr = null;
        byte[][] bArr6 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    bArr = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 4:
                    bArr2 = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 5:
                    bArr3 = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 6:
                    bArr4 = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 7:
                    bArr5 = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 8:
                    iArr = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 9:
                    bArr6 = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                default:
                    // Unknown ids, including 1, are skipped using the length in their header, so
                    // reading continues at the next field.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        BaseProxy proxy = new BaseProxy(str, bArr, bArr2, bArr3, bArr4, bArr5, iArr, bArr6);
        return proxy;
    }
}
