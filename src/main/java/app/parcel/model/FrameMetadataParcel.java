/*
 * Carries frame metadata across a Parcel: width, height, rotation, a long timestamp and a format
 * code. SafeParcelable ids run from 2 to 6, and id 1 is reserved so it is never reused for another
 * field. The fields are public and mutable. writeToParcel writes them in id order inside an object
 * header.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "FrameMetadataParcelCreator")
@SafeParcelable.Reserved({1})
public final class FrameMetadataParcel extends AbstractSafeParcelable {
    // Android uses this CREATOR to read the object back; it must expect ids 2 to 6 with the same
    // types.
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new FrameMetadataCreator();

    @SafeParcelable.Field(id = 2)
    public int width;
    @SafeParcelable.Field(id = 3)
    public int height;
    @SafeParcelable.Field(id = 4)
    public int rotation;
    @SafeParcelable.Field(id = 5)
    public long timestamp;
    @SafeParcelable.Field(id = 6)
    public int format;

    @SafeParcelable.Constructor
    public FrameMetadataParcel(@SafeParcelable.Param(id = 2) int i, @SafeParcelable.Param(id = 3) int i2, @SafeParcelable.Param(id = 4) int i3, @SafeParcelable.Param(id = 5) long j, @SafeParcelable.Param(id = 6) int i4) {
        this.width = i;
        this.height = i2;
        this.rotation = i3;
        this.timestamp = j;
        this.format = i4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here lets finishObjectHeader record the byte length of
        // everything written after it.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.rotation);
        // The timestamp is the only 64-bit field, so it uses writeLong; writing it with writeInt
        // would truncate it.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.format);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
