/*
 * Holds one scanned barcode as an immutable Android Parcelable. It stores the format and value
 * type as ints, the display and raw text, the raw bytes, the corner points, and one field for each
 * kind of structured payload, such as email, phone, WiFi or driver license. Field ids 1 to 15 tie
 * each @Field to its constructor @Param and its writeToParcel call, so a reader keyed on those ids
 * can route each parcel field back to the right constructor argument. CREATOR is what Android
 * calls to turn a parcel back into an instance.
 */
package app.parcel.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeParcelCreator")
public final class Barcode2 extends AbstractSafeParcelable
{
    //the barcode format of the parsed data
    @SafeParcelable.Field(id = 1, getter = "getFormat")
    public final int format;
    //the human-readable representation of the data
    @SafeParcelable.Field(id = 2, getter = "getDisplayValue")
    public final String displayValue;
    //the raw value stored in the barcode
    @SafeParcelable.Field(id = 3, getter = "getRawValue")
    public final String rawValue;
    //the raw bytes stored by the barcode
    @SafeParcelable.Field(id = 4, getter = "getRawBytes")
    public final byte[] rawBytes;
    //the corner points of the barcode
    @SafeParcelable.Field(id = 5, getter = "getCornerPoints")
    public final Point[] cornerPoints;

    //the structured data type found within this barcode
    @SafeParcelable.Field(id = 6, getter = "getValueType")
    public final int valueType;
    //the structured data: email
    @SafeParcelable.Field(id = 7, getter = "getEmailParcel")
    public final EmailAddress emailParcel;
    //the structured data: phone number
    @SafeParcelable.Field(id = 8, getter = "getPhoneParcel")
    public final Phone phoneParcel;
    //the structured data: SMS
    @SafeParcelable.Field(id = 9, getter = "getSmsParcel")
    public final SmsParcel2 smsParcel;
    //the structured data: WiFi
    @SafeParcelable.Field(id = 10, getter = "getWiFiParcel")
    public final WifiCredentials wifiParcel;
    //the structured data: URL bookmark
    @SafeParcelable.Field(id = 11, getter = "getUrlBookmarkParcel")
    public final UrlBookmarkParcel urlBookmarkParcel;
    //the structured data: geographic point
    @SafeParcelable.Field(id = 12, getter = "getGeoPointParcel")
    public final GeoPointParcel geoPointParcel;
    //the structured data: calendar event
    @SafeParcelable.Field(id = 13, getter = "getCalendarEventParcel")
    public final CalendarEventParcel calendarEventParcel;
    //the structured data: contact info
    @SafeParcelable.Field(id = 14, getter = "getContactInfoParcel")
    public final ContactInfoParcel contactInfoParcel;
    //the structured data: driver license
    @SafeParcelable.Field(id = 15, getter = "getDriverLicenseParcel")
    public final DriverLicenseParcel driverLicenseParcel;

    /**
     * Stores every argument as given. The two arrays are kept by reference, so a caller that later
     * changes the contents of rawBytes or cornerPoints changes this object too. Any payload
     * argument may be null, and valueType is not checked against which payload is set.
     */
    @SafeParcelable.Constructor
    public Barcode2(@SafeParcelable.Param(id = 1) int format,
                   @SafeParcelable.Param(id = 2) String displayValue,
                   @SafeParcelable.Param(id = 3) String rawValue,
                   @SafeParcelable.Param(id = 4) byte[] rawBytes,
                   @SafeParcelable.Param(id = 5) Point[] cornerPoints,
                   @SafeParcelable.Param(id = 6) int valueType,
                   @SafeParcelable.Param(id = 7) EmailAddress email,
                   @SafeParcelable.Param(id = 8) Phone phone,
                   @SafeParcelable.Param(id = 9) SmsParcel2 smsParcel,
                   @SafeParcelable.Param(id = 10) WifiCredentials wifiParcel,
                   @SafeParcelable.Param(id = 11) UrlBookmarkParcel urlBookMark,
                   @SafeParcelable.Param(id = 12) GeoPointParcel geoPointParcel,
                   @SafeParcelable.Param(id = 13) CalendarEventParcel calendarEventParcel,
                   @SafeParcelable.Param(id = 14) ContactInfoParcel contactInfoParcel,
                   @SafeParcelable.Param(id = 15) DriverLicenseParcel driverLicenseParcel)
    {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;

        this.valueType = valueType;
        this.emailParcel = email;
        this.phoneParcel = phone;
        this.smsParcel = smsParcel;
        this.wifiParcel = wifiParcel;
        this.urlBookmarkParcel = urlBookMark;
        this.geoPointParcel = geoPointParcel;
        this.calendarEventParcel = calendarEventParcel;
        this.contactInfoParcel = contactInfoParcel;
        this.driverLicenseParcel = driverLicenseParcel;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // beginObjectHeader reserves a length slot and returns its position, and
        // finishObjectHeader fills that slot in at the end. This lets a reader find the object's
        // end and skip ids it does not know, so every write must sit between the two calls.
        int offset = SafeParcelWriter.beginObjectHeader(dest);
        // The two int fields are always written, even when they are zero.
        SafeParcelWriter.writeInt(dest, 1, this.format);
        // With writeNull false, a null string, array or payload is left out entirely rather than
        // written as null, so the reader sees no header for that id and keeps its default. For
        // example, a barcode whose only non-null payload is email writes a header for id 7 but
        // none for ids 8 to 15.
        SafeParcelWriter.writeString(dest, 2, this.displayValue, false);
        SafeParcelWriter.writeString(dest, 3, this.rawValue, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.rawBytes, false);
        // flags is passed on to each nested Parcelable so it can apply the same write flags.
        SafeParcelWriter.writeTypedArray(dest, 5, this.cornerPoints, flags, false);
        SafeParcelWriter.writeInt(dest, 6, this.valueType);
        SafeParcelWriter.writeParcelable(dest, 7, this.emailParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.phoneParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.smsParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.wifiParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.urlBookmarkParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.geoPointParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.calendarEventParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, this.contactInfoParcel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, this.driverLicenseParcel, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, offset);
    }

    /**
     * Android looks up this static field by name when unparceling a Barcode2, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Barcode2> CREATOR = new ParcelableResultCreator();
}
