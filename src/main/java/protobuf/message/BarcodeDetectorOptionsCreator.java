package protobuf.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link BarcodeDetectorOptions} back from the parcel that its writeToParcel fills. */
public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator<BarcodeDetectorOptions> {
    @Override
    public BarcodeDetectorOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int formats = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                formats = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeDetectorOptions(formats);
    }

    @Override
    public BarcodeDetectorOptions[] newArray(int size) {
        return new BarcodeDetectorOptions[size];
    }
}
