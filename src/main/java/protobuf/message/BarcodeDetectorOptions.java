/*
 * Carries a single int, formats, across a Parcel as a SafeParcelable. Field id 1 is reserved, and
 * formats travels under id 2. writeToParcel writes it inside an object header, and CREATOR
 * rebuilds instances on the reading side.
 */
package protobuf.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeDetectorOptionsCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR = new BarcodeDetectorOptionsCreator();

    @SafeParcelable.Field(id = 2)
    public int formats;

    public BarcodeDetectorOptions() {
    }

    @SafeParcelable.Constructor
    public BarcodeDetectorOptions(@SafeParcelable.Param(id = 2) int formats) {
        this.formats = formats;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader go back and fill in the total length
        // once field 2 is written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.formats);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
