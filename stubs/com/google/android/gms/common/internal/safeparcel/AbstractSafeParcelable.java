// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (an AAR
// only): the base of the safe parcels; they hold no file descriptors.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
