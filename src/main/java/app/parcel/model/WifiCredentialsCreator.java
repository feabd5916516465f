/*
 * Reads a SafeParcel-encoded object into a CalendarEvent. createFromParcel validates the header to
 * get the end position, then reads field headers until it reaches that position. It keeps string
 * fields 2 to 6 and CalendarDateTime fields 7 and 8, and skips any other id. newArray allocates
 * CalendarEvent arrays.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("unchecked")
public final class WifiCredentialsCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new CalendarEvent[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // j is the parcel position where this object ends, and the loop below stops there.
    int j = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    CalendarDateTime start = null;
    CalendarDateTime end = null;
    // Fields may arrive in any order, and any of them may be missing. A missing field stays null
    // in the CalendarEvent, and a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < j) {
      int i = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(i)) {
        case 2:
          str = SafeParcelReader.createString(parcel, i);
          break;
        case 3:
          str2 = SafeParcelReader.createString(parcel, i);
          break;
        case 4:
          str3 = SafeParcelReader.createString(parcel, i);
          break;
        case 5:
          str4 = SafeParcelReader.createString(parcel, i);
          break;
        case 6:
          str5 = SafeParcelReader.createString(parcel, i);
          break;
        case 7:
          start = SafeParcelReader.createParcelable(parcel, i, CalendarDateTime.CREATOR);
          break;
        case 8:
          end = SafeParcelReader.createParcelable(parcel, i, CalendarDateTime.CREATOR);
          break;
        default:
          // Skipping unknown ids lets the reader accept data that carries extra fields.
          SafeParcelReader.skipUnknownField(parcel, i);
          break;
      }
    }
    // Throws if reading did not stop exactly at j, which catches a field that ran past the
    // object's end.
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new CalendarEvent(str, str2, str3, str4, str5, start, end);
  }
}
