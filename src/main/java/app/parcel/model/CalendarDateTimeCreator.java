package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link CalendarDateTime} from its safe parcel. */
public final class CalendarDateTimeCreator implements Parcelable.Creator<CalendarDateTime> {
    @Override
    public final CalendarDateTime createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        boolean daylight = false;
        String timeZone = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    hour = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    minute = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    daylight = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    timeZone = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CalendarDateTime(year, month, day, hour, minute, second, daylight, timeZone);
    }

    @Override
    public final CalendarDateTime[] newArray(int size) {
        return new CalendarDateTime[size];
    }
}
