/*
 * Parcelable creator that rebuilds a Barcode2 from a SafeParcel-encoded Parcel. createFromParcel
 * reads the object header to learn where the object's data ends, then walks field headers up to
 * that position, storing each known field id from 1 to 15 in a local and skipping unknown ids. It
 * then checks that reading stopped exactly at the end before passing all fifteen values to the
 * Barcode2 constructor. newArray supplies typed arrays for the Parcelable framework.
 */
package app.parcel.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields absent from the parcel keep these defaults: 0 for the two ints and null for
        // everything else.
        int format = 0;
        int valueFormat = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        EmailAddress email = null;
        Phone phone = null;
        SmsParcel2 sms = null;
        WifiCredentials wifi = null;
        UrlBookmarkParcel url = null;
        GeoPointParcel geoPoint = null;
        CalendarEventParcel calendarEvent = null;
        ContactInfoParcel contactInfo = null;
        DriverLicenseParcel driverLicense = null;
        // Fields may arrive in any order, and if an id repeats the later occurrence overwrites the
        // earlier value.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    format = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    displayValue = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(in, header);
                    break;
                case 5:
                    cornerPoints = SafeParcelReader.createTypedArray(in, header, Point.CREATOR);
                    break;
                case 6:
                    valueFormat = SafeParcelReader.readInt(in, header);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(in, header, EmailAddress.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(in, header, Phone.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(in, header, SmsParcel2.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(in, header, WifiCredentials.CREATOR);
                    break;
                case 11:
                    url = SafeParcelReader.createParcelable(in, header, UrlBookmarkParcel.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(in, header, GeoPointParcel.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(in, header, CalendarEventParcel.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(in, header, ContactInfoParcel.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(in, header, DriverLicenseParcel.CREATOR);
                    break;
                // Skipping unknown ids moves past their payload so parcels carrying extra fields
                // still decode.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if the read position does not match the end reported by the header.
        SafeParcelReader.ensureAtEnd(in, end);
        // Argument order follows the field ids 1 to 15, so valueFormat (id 6) comes after
        // cornerPoints (id 5), unlike the order of the locals above.
        return new Barcode2(format, displayValue, rawValue, rawBytes, cornerPoints, valueFormat, email, phone, sms, wifi, url, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode2[size];
    }
}
