package app.scan.result.entry;

import android.os.Parcelable;

/** One entry of a ResultBundle, written into its parcel. */
public interface ResultEntry extends Parcelable {
}
