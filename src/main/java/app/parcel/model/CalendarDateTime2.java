/*
 * Carries a calendar date and time as eight parcel fields: six int components, a UTC flag and a
 * raw string. The Field, Param and Constructor annotations tie each component to the same numeric
 * id. writeToParcel writes the fields under those ids inside one SafeParcel object header, so
 * readers match values by id rather than by position. CREATOR supplies the Parcelable.Creator that
 * Android calls to rebuild an instance from a parcel.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarDateTimeParcelCreator")
public final class CalendarDateTime2 extends AbstractSafeParcelable {
  /**
   * Android looks this field up by the name CREATOR when unparceling, so it has to stay public and
   * static.
   */
  public static final Parcelable.Creator<CalendarDateTime2> CREATOR =
      new CalendarDateTime2Creator();
  /**
   * The year.
   */
  @SafeParcelable.Field(getter = "getYear", id = 1)
  public final int year;
  /**
   * The month.
   */
  @SafeParcelable.Field(getter = "getMonth", id = 2)
  public final int month;
  /**
   * The day.
   */
  @SafeParcelable.Field(getter = "getDay", id = 3)
  public final int day;
  /**
   * The hours.
   */
  @SafeParcelable.Field(getter = "getHours", id = 4)
  public final int hours;
  /**
   * The minutes.
   */
  @SafeParcelable.Field(getter = "getMinutes", id = 5)
  public final int minutes;
  /**
   * The seconds.
   */
  @SafeParcelable.Field(getter = "getSeconds", id = 6)
  public final int seconds;
  /**
   * Whether the time is in UTC.
   */
  @SafeParcelable.Field(getter = "isUtc", id = 7)
  public final boolean utc;
  /**
   * The raw value.
   */
  @SafeParcelable.Field(getter = "getRawValue", id = 8)
  public final String rawValue;

  /**
   * The Param ids must equal the Field ids so the creator passes each value read from the parcel
   * to the right argument; no range is checked, so a month of 0 or 13 is stored as given.
   */
  @SafeParcelable.Constructor
  public CalendarDateTime2(@SafeParcelable.Param(id = 1) int year,
      @SafeParcelable.Param(id = 2) int month,
      @SafeParcelable.Param(id = 3) int day,
      @SafeParcelable.Param(id = 4) int hours,
      @SafeParcelable.Param(id = 5) int minutes,
      @SafeParcelable.Param(id = 6) int seconds,
      @SafeParcelable.Param(id = 7) boolean utc,
      @SafeParcelable.Param(id = 8) String rawValue) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
    this.utc = utc;
    this.rawValue = rawValue;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader writes a header and returns its position, and finishObjectHeader later
    // fills in the total length there, so every field write must happen between the two calls.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, year);
    SafeParcelWriter.writeInt(parcel, 2, month);
    SafeParcelWriter.writeInt(parcel, 3, day);
    SafeParcelWriter.writeInt(parcel, 4, hours);
    SafeParcelWriter.writeInt(parcel, 5, minutes);
    SafeParcelWriter.writeInt(parcel, 6, seconds);
    // writeInt and writeBoolean have no null case, so ids 1 to 7 are always present in the output.
    SafeParcelWriter.writeBoolean(parcel, 7, utc);
    // With writeNull false, a null rawValue writes nothing for id 8, and the reader sees that
    // field as absent.
    SafeParcelWriter.writeString(parcel, 8, rawValue, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
