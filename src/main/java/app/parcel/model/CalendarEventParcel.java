/*
 * Carries one calendar event across a Parcel. It holds five strings and two CalendarDateTime2
 * values, each tagged with a SafeParcelable field id from 1 to 7. The constructor takes the values
 * in that same id order, and writeToParcel emits them under matching ids, so the writer and
 * CREATOR must keep the ids in step.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarEventParcelCreator")
public final class CalendarEventParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it must read the
     * same ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<CalendarEventParcel> CREATOR = new RecordCreator();

    @SafeParcelable.Field(getter = "getSummary", id = 1)
    public final String summary;
    @SafeParcelable.Field(getter = "getDescription", id = 2)
    public final String description;

    @SafeParcelable.Field(getter = "getLocation", id = 3)
    public final String location;

    @SafeParcelable.Field(getter = "getOrganizer", id = 4)
    public final String organizer;

    @SafeParcelable.Field(getter = "getStatus", id = 5)
    public final String status;

    @SafeParcelable.Field(getter = "getStart", id = 6)
    public final CalendarDateTime2 start;

    @SafeParcelable.Field(getter = "getEnd", id = 7)
    public final CalendarDateTime2 end;

    @SafeParcelable.Constructor
    public CalendarEventParcel(@SafeParcelable.Param(id = 1) String summary, @SafeParcelable.Param(id = 2) String description, @SafeParcelable.Param(id = 3) String location, @SafeParcelable.Param(id = 4) String organizer, @SafeParcelable.Param(id = 5) String status, @SafeParcelable.Param(id = 6) CalendarDateTime2 start, @SafeParcelable.Param(id = 7) CalendarDateTime2 end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position, and finishObjectHeader later uses it to
        // record the total length, so every field write must happen between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is skipped instead of being written, so readers see
        // that id as absent.
        SafeParcelWriter.writeString(parcel, 1, this.summary, false);
        SafeParcelWriter.writeString(parcel, 2, this.description, false);
        SafeParcelWriter.writeString(parcel, 3, this.location, false);
        SafeParcelWriter.writeString(parcel, 4, this.organizer, false);
        SafeParcelWriter.writeString(parcel, 5, this.status, false);
        // Nested parcelables receive the same flags value i that this call received.
        SafeParcelWriter.writeParcelable(parcel, 6, this.start, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.end, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
