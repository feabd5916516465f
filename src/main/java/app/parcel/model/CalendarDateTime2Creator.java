package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link CalendarDateTime2} from its safe parcel. */
public final class CalendarDateTime2Creator implements Parcelable.Creator<CalendarDateTime2> {
    @Override
    public final CalendarDateTime2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        boolean utc = false;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    hour = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    minute = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    utc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CalendarDateTime2(year, month, day, hour, minute, second, utc, rawValue);
    }

    @Override
    public final CalendarDateTime2[] newArray(int size) {
        return new CalendarDateTime2[size];
    }
}
