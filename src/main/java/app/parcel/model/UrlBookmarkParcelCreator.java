package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link UrlBookmarkParcel} from its safe parcel. */
public final class UrlBookmarkParcelCreator implements Parcelable.Creator<UrlBookmarkParcel> {
    @Override
    public final UrlBookmarkParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String url = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UrlBookmarkParcel(title, url);
    }

    @Override
    public final UrlBookmarkParcel[] newArray(int size) {
        return new UrlBookmarkParcel[size];
    }
}
