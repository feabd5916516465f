package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A URL bookmark with its title, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "UrlBookmarkCreator")
@SafeParcelable.Reserved(1)
public final class UrlBookmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new UrlBookmarkCreator();

    @SafeParcelable.Field(id = 2)
    public String title;
    @SafeParcelable.Field(id = 3)
    public String url;

    @SafeParcelable.Constructor
    public UrlBookmark(@SafeParcelable.Param(id = 2) String title, @SafeParcelable.Param(id = 3) String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
