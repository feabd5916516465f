package app.parcel.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void barcode2ReadsBackThroughItsCreator() {
        Point[] corners = {new Point(1, 2), new Point(30, 2), new Point(30, 40)};
        CalendarEventParcel event = new CalendarEventParcel("summary", null, "room", "org", "busy",
                new CalendarDateTime2(2024, 5, 6, 7, 8, 9, true, "20240506T070809Z"), null);
        ContactInfoParcel contact = new ContactInfoParcel(new PersonName2("A B", null, null, "A", null, "B", null),
                "org", null, new Phone[]{new Phone(2, "555")}, new EmailAddress[]{new EmailAddress(1, "a@b.c", "s", "b")},
                new String[]{"u"}, new AddressParcel[]{new AddressParcel(1, new String[]{"line"})});
        Barcode2 barcode = new Barcode2(256, "shown", "raw", new byte[]{1, 2, 3}, corners, 11,
                null, null, new SmsParcel2("hi", "555"), new WifiCredentials("ssid", "pw", 2),
                new UrlBookmarkParcel("title", "http://x"), new GeoPointParcel(1.5, -2.5), event, contact, null);

        Barcode2 read = roundTrip(barcode, Barcode2.CREATOR);

        assertEquals(256, read.format);
        assertEquals("shown", read.displayValue);
        assertEquals("raw", read.rawValue);
        assertArrayEquals(new byte[]{1, 2, 3}, read.rawBytes);
        assertArrayEquals(corners, read.cornerPoints);
        assertEquals(11, read.valueType);
        assertNull(read.emailParcel);
        assertEquals("555", read.smsParcel.phoneNumber);
        assertEquals(2, read.wifiParcel.encryptionType);
        assertEquals("http://x", read.urlBookmarkParcel.url);
        assertEquals(-2.5, read.geoPointParcel.lng, 0);
        assertEquals("20240506T070809Z", read.calendarEventParcel.start.rawValue);
        assertNull(read.calendarEventParcel.end);
        assertEquals("B", read.contactInfoParcel.name.last);
        assertEquals("a@b.c", read.contactInfoParcel.emails[0].address);
        assertEquals("line", read.contactInfoParcel.addresses[0].addressLines[0]);
        assertNull(read.driverLicenseParcel);
    }

    @Test
    public void legacyBarcodeReadsBackAsABarcode() {
        Barcode barcode = new Barcode(32, "raw", "shown", 7, new Point[]{new Point(3, 4)},
                new ContactInfoType(1, "a@b.c", "s", "b"), null, new SmsParcel("555", "hi"), new WiFiConfig("pw", "wpa", 3),
                new UrlBookmark("t", "http://x"), new UrlBookmarkType(1.5, 2.5), null, null, null, new byte[]{9}, true, 0.5);

        Barcode read = roundTrip(barcode, Barcode.CREATOR);

        assertEquals("raw", read.rawValue);
        assertEquals(7, read.valueFormat);
        assertEquals("a@b.c", read.contactInfo.address);
        assertEquals("hi", read.phoneInfo.message);
        assertEquals("t", read.wifi.title);
        assertEquals(2.5, read.urlBookmark.lng, 0);
        assertEquals(0.5, read.score, 0);
    }
}
