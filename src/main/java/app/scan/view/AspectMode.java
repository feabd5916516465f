package app.scan.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 *     Modes of aspect ratio adjustment for the camera viewport.
 * </p>
 */
public enum AspectMode implements Parcelable {

    /**
     * <p>Fit the camera preview into the view.</p>
     */
    ASPECT_FIT,

    /**
     * <p>Fill the view with the camera preview.</p>
     */
    ASPECT_FILL;

    /**
     * <p>Restores a mode from the ordinal written to a parcel.</p>
     */
    public static final Creator<AspectMode> CREATOR = new Creator<AspectMode>() {

        @Override
        public AspectMode createFromParcel(Parcel source) {
            // The int is the ordinal written by writeToParcel, so reordering or inserting
            // constants changes what stored parcels decode to. An out-of-range value throws.
            return values()[source.readInt()];
        }

        @Override
        public AspectMode[] newArray(int size) {
            return new AspectMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
