/*
 * A parcelable holder for one integer, supportedFormats, written in the SafeParcel field-header
 * format under field id 1.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeScannerOptionsParcelCreator")
public final class BarcodeScannerOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeScannerOptions> CREATOR = new BarcodeScannerOptionsParcelCreator();
    @SafeParcelable.Field(getter = "getSupportedFormats", id = 1)
    public final int supportedFormats;

    @SafeParcelable.Constructor
    public BarcodeScannerOptions(@SafeParcelable.Param(id = 1) int supportedFormats) {
        this.supportedFormats = supportedFormats;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // fills in the size written since. The int must therefore be written between the two
        // calls, under the same id 1 that the constructor parameter declares.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.supportedFormats);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
