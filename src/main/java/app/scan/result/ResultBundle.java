/*
 * Holds a list of scan result entries that can be persisted and restored. writeToParcel stores the
 * uuid and then the entries as one array, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package app.scan.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.persistence.PersistableResult;
import app.scan.result.entry.ResultEntry;

import java.util.ArrayList;
import java.util.List;

public class ResultBundle extends PersistableResult {

    public List<ResultEntry> items = new ArrayList<>();

    public ResultBundle() {
    }

    @Override
    public final void restoreFrom(PersistableResult other) {
        // Takes over the other bundle's list itself instead of copying it; other must be a
        // ResultBundle or the cast throws ClassCastException.
        items = ((ResultBundle) other).items;
    }

    @Override
    public final String getIntentKey() {
        return "com.microblink.blinkid.intent.constants.HighResImages.id";
    }

    @Override
    public final Creator<? extends ResultBundle> getCreator() {
        return CREATOR;
    }

    public ResultBundle(Parcel in, int i) {
        // Reads must mirror writeToParcel, uuid first and then the entry array; an empty array
        // yields an empty list.
        this.uuid = in.readString();
        Parcelable[] entries = in.readParcelableArray(ResultEntry.class.getClassLoader());
        this.items = new ArrayList<>();
        for(Parcelable entry: entries)
            this.items.add((ResultEntry)entry);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uuid);
        parcel.writeParcelableArray(this.items.toArray(new ResultEntry[0]), i);
    }

    public static final Creator<ResultBundle> CREATOR = new Creator<ResultBundle>() {
        @Override
        public ResultBundle createFromParcel(Parcel in) {
            return new ResultBundle(in, 0);
        }

        @Override
        public ResultBundle[] newArray(int size) {
            return new ResultBundle[size];
        }
    };
}
