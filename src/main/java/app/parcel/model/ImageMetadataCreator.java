package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link ImageMetadata} from its safe parcel. */
public final class ImageMetadataCreator implements Parcelable.Creator<ImageMetadata> {
    @Override
    public final ImageMetadata createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int imageFormat = 0;
        int width = 0;
        int height = 0;
        int rotation = 0;
        long timestampMs = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    imageFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestampMs = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageMetadata(imageFormat, width, height, rotation, timestampMs);
    }

    @Override
    public final ImageMetadata[] newArray(int size) {
        return new ImageMetadata[size];
    }
}
