/*
 * Rebuilds a Barcode from a SafeParcel-format Parcel. createFromParcel reads the object header to
 * learn where the object ends, then reads tagged fields one at a time up to that position, storing
 * each into a local chosen by its field id. It then passes every local to the Barcode constructor.
 * Fields missing from the parcel keep their starting defaults (null, 0, false or 0.0). newArray
 * supplies typed Barcode arrays for the Parcelable machinery.
 */
package app.parcel.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Point[] points = null;
        ContactInfoType contactInfoType = null;
        PhoneNumber phoneNumber = null;
        SmsParcel smsParcel = null;
        WiFiConfig wiFiConfig = null;
        UrlBookmark urlBookmark = null;
        UrlBookmarkType urlBookmarkType = null;
        CalendarEvent calendarEvent = null;
        ContactInfo contactInfo = null;
        DriverLicenseType driverLicenseType = null;
        boolean flag = false;
        String secondString = null;
        double doubleValue = 0.0d;
        String firstString = null;
        int firstInt = 0;
        int secondInt = 0;
        byte[] bytes = null;
        // validateObjectHeader returns the absolute end position of this object, so the loop stops
        // there even when more data follows in the parcel.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header carries a field id and size. A repeated id overwrites the earlier value,
            // so the last occurrence wins.
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    firstInt = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    secondInt = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    // Points are read as a typed array through the platform Point.CREATOR, while
                    // ids 7 to 15 each rebuild a nested parcelable through that type's own
                    // CREATOR.
                    points = SafeParcelReader.createTypedArray(parcel, readHeader, Point.CREATOR);
                    break;
                case 7:
                    contactInfoType = SafeParcelReader.createParcelable(parcel, readHeader, ContactInfoType.CREATOR);
                    break;
                case 8:
                    phoneNumber = SafeParcelReader.createParcelable(parcel, readHeader, PhoneNumber.CREATOR);
                    break;
                case 9:
                    smsParcel = SafeParcelReader.createParcelable(parcel, readHeader, SmsParcel.CREATOR);
                    break;
                case 10:
                    wiFiConfig = SafeParcelReader.createParcelable(parcel, readHeader, WiFiConfig.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, readHeader, UrlBookmark.CREATOR);
                    break;
                case 12:
                    urlBookmarkType = SafeParcelReader.createParcelable(parcel, readHeader, UrlBookmarkType.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, readHeader, CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, readHeader, ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicenseType = SafeParcelReader.createParcelable(parcel, readHeader, DriverLicenseType.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    doubleValue = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                // Ids not listed, including id 1 and any id above 18, are stepped over by their
                // size, so parcels that carry extra fields still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // ensureAtEnd throws SafeParcelReader.ParseException if reading did not stop exactly at
        // the object's end, for example when a field's size ran past it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field id order from 2 to 18. A parcel holding only ids 2 and 3, say 5
        // and a text, yields a Barcode with those two set and every other argument at its default.
        return new Barcode(firstInt, firstString, secondString, secondInt, points, contactInfoType, phoneNumber, smsParcel, wiFiConfig, urlBookmark, urlBookmarkType, calendarEvent, contactInfo, driverLicenseType, bytes, flag, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode[size];
    }
}
