/*
 * Carries a date and time as separate int fields plus a daylight flag and a time-zone name, and
 * writes them into a Parcel in the safe-parcel layout. Id 1 is reserved, so the fields use ids 2
 * to 9, and each id in writeToParcel matches the constructor's @Param id so the creator can
 * rebuild the object. The no-argument constructor leaves each int at 0, daylight false and
 * timeZone null.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A calendar date and time, written as a safe parcel.
 */
@SafeParcelable.Class(creator = "CalendarDateTimeCreator")
@SafeParcelable.Reserved({1})
public final class CalendarDateTime extends AbstractSafeParcelable {
    // The Parcelable machinery uses this to read instances back, so it must agree with
    // writeToParcel on every field id.
    public static final Parcelable.Creator<CalendarDateTime> CREATOR = new CalendarDateTimeCreator();

    @SafeParcelable.Field(id = 2)
    public int year;

    @SafeParcelable.Field(id = 3)
    public int month;

    @SafeParcelable.Field(id = 4)
    public int day;

    @SafeParcelable.Field(id = 5)
    public int hour;

    @SafeParcelable.Field(id = 6)
    public int minute;

    @SafeParcelable.Field(id = 7)
    public int second;

    @SafeParcelable.Field(id = 8)
    public boolean daylight;

    @SafeParcelable.Field(id = 9)
    public String timeZone;

    public CalendarDateTime() {
    }

    @SafeParcelable.Constructor
    public CalendarDateTime(@SafeParcelable.Param(id = 2) int year,
                            @SafeParcelable.Param(id = 3) int month,
                            @SafeParcelable.Param(id = 4) int day,
                            @SafeParcelable.Param(id = 5) int hour,
                            @SafeParcelable.Param(id = 6) int minute,
                            @SafeParcelable.Param(id = 7) int second,
                            @SafeParcelable.Param(id = 8) boolean daylight,
                            @SafeParcelable.Param(id = 9) String timeZone) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.daylight = daylight;
        this.timeZone = timeZone;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The begin value marks the header so that finishObjectHeader can record the length of
        // everything written after it, and every field write must sit between these two calls.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.year);
        SafeParcelWriter.writeInt(dest, 3, this.month);
        SafeParcelWriter.writeInt(dest, 4, this.day);
        SafeParcelWriter.writeInt(dest, 5, this.hour);
        SafeParcelWriter.writeInt(dest, 6, this.minute);
        SafeParcelWriter.writeInt(dest, 7, this.second);
        SafeParcelWriter.writeBoolean(dest, 8, this.daylight);
        // With false, a null timeZone is left out, so a reader finds no entry for id 9.
        SafeParcelWriter.writeString(dest, 9, this.timeZone, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
