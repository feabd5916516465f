package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A geographic point, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "DoublePairCreator2")
@SafeParcelable.Reserved(1)
public final class UrlBookmarkType extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UrlBookmarkType> CREATOR = new DoublePairCreator2();

    @SafeParcelable.Field(id = 2)
    public double lat;
    @SafeParcelable.Field(id = 3)
    public double lng;

    @SafeParcelable.Constructor
    public UrlBookmarkType(@SafeParcelable.Param(id = 2) double lat, @SafeParcelable.Param(id = 3) double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, this.lat);
        SafeParcelWriter.writeDouble(parcel, 3, this.lng);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
