package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeDetectorOptions} from its safe parcel (BarcodeDetectorOptions.CREATOR names this class). */
public final class ScaledGallery implements Parcelable.Creator<BarcodeDetectorOptions> {
    @Override
    public final BarcodeDetectorOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int formats = 0;
        boolean autoZoom = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    formats = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    autoZoom = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeDetectorOptions(formats, autoZoom);
    }

    @Override
    public final BarcodeDetectorOptions[] newArray(int size) {
        return new BarcodeDetectorOptions[size];
    }
}
