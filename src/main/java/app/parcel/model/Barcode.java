/*
 * Carries a barcode record as a SafeParcelable: format, raw and display values, raw bytes, corner
 * points, a flag, a score and nine nested typed payloads. An instance is filled either field by
 * field after the no-argument constructor, or in one step through the id-annotated constructor
 * that the generated creator calls. writeToParcel is the matching write side. It emits each field
 * under its numeric id inside one length-prefixed object header, so the ids on fields, constructor
 * parameters and writes must stay in agreement.
 */
package app.parcel.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Reserved(1) keeps id 1 out of use, so the fields start at id 2; the class annotation names the
 * creator class that the SafeParcelable processor generates.
 */
@SafeParcelable.Class(creator = "BarcodeCreator")
@SafeParcelable.Reserved(1)
public final class Barcode extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Barcode> CREATOR = new BarcodeCreator();

    @SafeParcelable.Field(id = 2)
    public int format;
    @SafeParcelable.Field(id = 3)
    public String rawValue;
    /**
     * rawBytes is declared beside rawValue but carries id 16, so on the wire it follows the nested
     * payload with id 15.
     */
    @SafeParcelable.Field(id = 16)
    public byte[] rawBytes;

    @SafeParcelable.Field(id = 4)
    public String displayValue;
    @SafeParcelable.Field(id = 5)
    public int valueFormat;

    @SafeParcelable.Field(id = 6)
    public Point[] cornerPoints;

    @SafeParcelable.Field(id = 17)
    public boolean flag;
    @SafeParcelable.Field(id = 18)
    public double score;

    @SafeParcelable.Field(id = 7)
    public ContactInfoType contactInfo;


    @SafeParcelable.Field(id = 8)
    public PhoneNumber email;
    @SafeParcelable.Field(id = 9)
    public SmsParcel phoneInfo;
    @SafeParcelable.Field(id = 10)
    public WiFiConfig sms;
    @SafeParcelable.Field(id = 11)
    public UrlBookmark wifi;
    @SafeParcelable.Field(id = 12)
    public UrlBookmarkType urlBookmark;
    @SafeParcelable.Field(id = 13)
    public CalendarEvent geoPoint;
    @SafeParcelable.Field(id = 14)
    public ContactInfo calendarEvent;
    @SafeParcelable.Field(id = 15)
    public DriverLicenseType driverLicense;

    /**
     * Leaves every field at its Java default: 0 for the ints, false, 0.0, and null for all
     * references, which writeToParcel then leaves out of the parcel.
     */
    public Barcode() {
    }

    @SafeParcelable.Constructor
    public Barcode(@SafeParcelable.Param(id = 2) int format, @SafeParcelable.Param(id = 3) String rawValue, @Param(id = 4) String displayValue, @SafeParcelable.Param(id = 5) int valueFormat, @SafeParcelable.Param(id = 6) Point[] cornerPoints, @SafeParcelable.Param(id = 7) ContactInfoType contactInfo, @SafeParcelable.Param(id = 8) PhoneNumber email, @SafeParcelable.Param(id = 9) SmsParcel phoneInfo, @SafeParcelable.Param(id = 10) WiFiConfig sms, @SafeParcelable.Param(id = 11) UrlBookmark wifi, @SafeParcelable.Param(id = 12) UrlBookmarkType urlBookmark, @SafeParcelable.Param(id = 13) CalendarEvent geoPoint, @SafeParcelable.Param(id = 14) ContactInfo calendarEvent, @SafeParcelable.Param(id = 15) DriverLicenseType driverLicense, @SafeParcelable.Param(id = 16) byte[] rawBytes, @SafeParcelable.Param(id = 17) boolean flag, @SafeParcelable.Param(id = 18) double score) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.valueFormat = valueFormat;
        this.cornerPoints = cornerPoints;
        this.flag = flag;
        this.score = score;
        this.contactInfo = contactInfo;
        this.email = email;
        this.phoneInfo = phoneInfo;
        this.sms = sms;
        this.wifi = wifi;
        this.urlBookmark = urlBookmark;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot and returns its position. finishObjectHeader at
        // the end writes the length back into that slot, so every field write must happen between
        // the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        // Passing false for writeNull means a null value is left out entirely rather than written
        // as an explicit null entry; the same holds for the array and nested parcelables below.
        SafeParcelWriter.writeString(parcel, 3, this.rawValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.displayValue, false);
        SafeParcelWriter.writeInt(parcel, 5, this.valueFormat);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.phoneInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.urlBookmark, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.flag);
        SafeParcelWriter.writeDouble(parcel, 18, this.score);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
