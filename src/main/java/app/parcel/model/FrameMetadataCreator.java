package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link FrameMetadataParcel} from its safe parcel. */
public final class FrameMetadataCreator implements Parcelable.Creator<FrameMetadataParcel> {
    @Override
    public final FrameMetadataParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        int rotation = 0;
        long timestamp = 0L;
        int format = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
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
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FrameMetadataParcel(width, height, rotation, timestamp, format);
    }

    @Override
    public final FrameMetadataParcel[] newArray(int size) {
        return new FrameMetadataParcel[size];
    }
}
