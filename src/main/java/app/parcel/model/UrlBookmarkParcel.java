package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A URL bookmark with its title, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "UrlBookmarkParcelCreator")
public final class UrlBookmarkParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UrlBookmarkParcel> CREATOR = new UrlBookmarkParcelCreator();

    @SafeParcelable.Field(id = 1, getter = "getTitle")
    public final String title;
    @SafeParcelable.Field(id = 2, getter = "getUrl")
    public final String url;

    @SafeParcelable.Constructor
    public UrlBookmarkParcel(@SafeParcelable.Param(id = 1) String title, @SafeParcelable.Param(id = 2) String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeString(parcel, 2, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
