package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link UrlBookmark} from its safe parcel. */
public final class UrlBookmarkCreator implements Parcelable.Creator<UrlBookmark> {
    @Override
    public final UrlBookmark createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String url = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UrlBookmark(title, url);
    }

    @Override
    public final UrlBookmark[] newArray(int size) {
        return new UrlBookmark[size];
    }
}
