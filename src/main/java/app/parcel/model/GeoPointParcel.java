/*
 * Writes a pair of doubles into an Android Parcel in the SafeParcelable layout, with lat as field
 * 1 and lng as field 2. Rebuilding an instance goes through the DoublePairCreator assigned to
 * CREATOR, the object the Parcelable framework looks up.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(
        creator = "GeoPointParcelCreator"
)
public final class GeoPointParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPointParcel> CREATOR;
    @SafeParcelable.Field(
            id = 1,
            getter = "getLat"
    )
    public final double lat;
    @SafeParcelable.Field(
            id = 2,
            getter = "getLng"
    )
    public final double lng;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Reserves the object header and returns its offset, which finishObjectHeader needs in
        // order to record the total length once both fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeDouble(out, 1, this.lat);
        SafeParcelWriter.writeDouble(out, 2, this.lng);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    static {
        DoublePairCreator creator = new DoublePairCreator();
        CREATOR = creator;
    }

    @SafeParcelable.Constructor
    public GeoPointParcel(@SafeParcelable.Param(
            id = 1
    ) double lat, @SafeParcelable.Param(
            id = 2
    ) double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
