/*
 * Serializes five image properties (format, width, height, rotation and a millisecond timestamp)
 * into an Android Parcel in the SafeParcelable layout. The ids 1 to 5 match across the field
 * annotations, writeToParcel and the constructor parameters. CREATOR is an ImageMetadataCreator,
 * the object the Parcelable framework uses to rebuild instances.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(
        creator = "ImageMetadataParcelCreator"
)
public final class ImageMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageMetadata> CREATOR;
    @SafeParcelable.Field(
            id = 1,
            getter = "getImageFormat"
    )
    public final int imageFormat;
    @SafeParcelable.Field(
            id = 2,
            getter = "getWidth"
    )
    public final int width;
    @SafeParcelable.Field(
            id = 3,
            getter = "getHeight"
    )
    public final int height;
    @SafeParcelable.Field(
            id = 4,
            getter = "getRotation"
    )
    public final int rotation;
    @SafeParcelable.Field(
            id = 5,
            getter = "getTimestampMs"
    )
    public final long timestampMs;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned offset must be passed unchanged to finishObjectHeader, which uses it to
        // fill in the byte length of everything written in between.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.imageFormat);
        SafeParcelWriter.writeInt(out, 2, this.width);
        SafeParcelWriter.writeInt(out, 3, this.height);
        SafeParcelWriter.writeInt(out, 4, this.rotation);
        // timestampMs is the only long field, so it goes through writeLong. Every id here must
        // stay equal to the ids in the Field annotations and constructor parameters, which pair
        // values by id.
        SafeParcelWriter.writeLong(out, 5, this.timestampMs);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    static {
        ImageMetadataCreator creator = new ImageMetadataCreator();
        CREATOR = creator;
    }

    /**
     * The parameter ids tie each constructor argument to the parcel field with the same id.
     */
    @SafeParcelable.Constructor
    public ImageMetadata(@SafeParcelable.Param(id = 1) int imageFormat,
                         @SafeParcelable.Param(id = 2) int width,
                         @SafeParcelable.Param(id = 3) int height,
                         @SafeParcelable.Param(id = 4) int rotation,
                         @SafeParcelable.Param(id = 5) long timestampMs) {
        this.imageFormat = imageFormat;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }
}
