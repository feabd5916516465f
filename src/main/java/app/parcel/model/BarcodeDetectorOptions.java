/*
 * Parcelable options holding an int of formats and an auto-zoom flag, written by SafeParcelWriter
 * under field ids 2 and 3 with id 1 reserved; ScaledGallery is assigned as CREATOR.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeDetectorOptionsCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR;
    @SafeParcelable.Field(id = 3)
    public boolean autoZoom;
    @SafeParcelable.Field(id = 2)
    public int formats;

    static {
        CREATOR = new ScaledGallery();
    }

    public BarcodeDetectorOptions() {
        super();
    }

    // The Param ids tie each argument to the field id it is written under.
    @SafeParcelable.Constructor
    public BarcodeDetectorOptions(@SafeParcelable.Param(id = 2) int format, @SafeParcelable.Param(id = 3) boolean autoZoom) {
        super();
        this.formats = format;
        this.autoZoom = autoZoom;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader needs the offset returned by beginObjectHeader to write the object's
        // length back, and the ids written here must match the Field annotations or a reader would
        // pair the wrong values.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.formats);
        SafeParcelWriter.writeBoolean(out, 3, this.autoZoom);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
