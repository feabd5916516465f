/*
 * Holds a calendar event as five strings and two CalendarDateTime values and parcels them as a
 * SafeParcelable object. Id 1 is reserved, so the fields use ids 2 to 8, and the constructor
 * parameters carry the same ids. The fields are public and mutable, and writeToParcel reads their
 * values at the moment it is called.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarEventCreator")
@SafeParcelable.Reserved({1})
public final class CalendarEvent extends AbstractSafeParcelable {
  public static final Parcelable.Creator<CalendarEvent> CREATOR =
      new WifiCredentialsCreator();
  @SafeParcelable.Field(id = 2)
  public String title;
  @SafeParcelable.Field(id = 3)
  public String location;
  @SafeParcelable.Field(id = 4)
  public String notes;
  @SafeParcelable.Field(id = 5)
  public String organizer;
  @SafeParcelable.Field(id = 6)
  public String uid;
  @SafeParcelable.Field(id = 7)
  public CalendarDateTime start;
  @SafeParcelable.Field(id = 8)
  public CalendarDateTime end;

  // Leaves every field null; parceling such an instance writes only the object header, because
  // each write below skips null values.
  public CalendarEvent() {
  }

  @SafeParcelable.Constructor
  public CalendarEvent(@SafeParcelable.Param(id = 2) String title,
      @SafeParcelable.Param(id = 3) String location,
      @SafeParcelable.Param(id = 4) String notes,
      @SafeParcelable.Param(id = 5) String organizer,
      @SafeParcelable.Param(id = 6) String uid,
      @SafeParcelable.Param(id = 7) CalendarDateTime start,
      @SafeParcelable.Param(id = 8) CalendarDateTime end) {
    this.title = title;
    this.location = location;
    this.notes = notes;
    this.organizer = organizer;
    this.uid = uid;
    this.start = start;
    this.end = end;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The returned header position must be passed to finishObjectHeader after the last field so
    // the object's length is recorded.
    int objectStart = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 2, title, false);
    SafeParcelWriter.writeString(out, 3, location, false);
    SafeParcelWriter.writeString(out, 4, notes, false);
    SafeParcelWriter.writeString(out, 5, organizer, false);
    SafeParcelWriter.writeString(out, 6, uid, false);
    // writeParcelable passes flags through to the nested value's own writeToParcel, and with false
    // a null start or end is omitted rather than written as a null marker.
    SafeParcelWriter.writeParcelable(out, 7, start, flags, false);
    SafeParcelWriter.writeParcelable(out, 8, end, flags, false);
    SafeParcelWriter.finishObjectHeader(out, objectStart);
  }
}
