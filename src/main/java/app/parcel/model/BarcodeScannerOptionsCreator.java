/*
 * Reads a SafeParcel-encoded object into a ContactInfoType: an int from field 2 and strings from
 * fields 3, 4 and 5. Any other field id is skipped.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeScannerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: type 0 and null strings.
        int type = 0;
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        // validateObjectHeader returns the object's end position, and fields are consumed until
        // that point. They may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                type = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                firstValue = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 4) {
                secondValue = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                thirdValue = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ContactInfoType(type, firstValue, secondValue, thirdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContactInfoType[i];
    }
}
