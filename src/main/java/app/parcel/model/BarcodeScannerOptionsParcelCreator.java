package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeScannerOptions} from its safe parcel. */
public final class BarcodeScannerOptionsParcelCreator implements Parcelable.Creator<BarcodeScannerOptions> {
    @Override
    public final BarcodeScannerOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int supportedFormats = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    supportedFormats = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeScannerOptions(supportedFormats);
    }

    @Override
    public final BarcodeScannerOptions[] newArray(int size) {
        return new BarcodeScannerOptions[size];
    }
}
