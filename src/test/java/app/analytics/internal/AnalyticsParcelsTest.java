package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsParcelsTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void anEventAndTheAppMetadataCrossAParcelUnchanged() {
        Bundle params = new Bundle();
        params.putString("level_name", "cave");
        params.putLong("score", 1200L);
        params.putDouble("ratio", 0.5);
        EventParcel event = new EventParcel("level_up", new EventParams(params), "app", 1700000000000L);

        EventParcel readEvent = roundTrip(event, EventParcel.CREATOR);

        assertEquals("level_up", readEvent.name);
        assertEquals("app", readEvent.origin);
        assertEquals(1700000000000L, readEvent.timestamp);
        assertEquals("cave", readEvent.params.getStringValue("level_name"));
        assertEquals(1200L, readEvent.params.getObject("score"));
        assertEquals(0.5, (Double) readEvent.params.getObject("ratio"), 0.0);

        AppMetadata3 metadata = new AppMetadata3("net.example.app", "instance-1", "1:123:android:abc", "2.1",
                1600000000000L, 1600000001000L, "fid", false, true, 42L, "39065", 7L, 8L, 21, false, true, "store",
                null, 9L, Arrays.asList("a", "b"), "bundle", "extra");

        AppMetadata3 read = roundTrip(metadata, AppMetadata3.CREATOR);

        assertEquals("net.example.app", read.packageName);
        assertEquals("instance-1", read.appInstanceId);
        assertEquals("1:123:android:abc", read.googleAppId);
        assertEquals("2.1", read.appVersionName);
        assertEquals(1600000000000L, read.firstOpenTimestamp);
        assertEquals(1600000001000L, read.installTimestamp);
        assertEquals("fid", read.firebaseInstanceId);
        assertFalse(read.usageEnabled);
        assertTrue(read.consentEnabled);
        assertEquals(42L, read.lastUpdateTimestamp);
        assertEquals("39065", read.gmpVersion);
        assertEquals(21, read.appVersionCode);
        assertFalse(read.defaultUsageEnabled);
        assertTrue(read.adsEnabled);
        assertEquals("store", read.appStoreId);
        assertNull(read.adIdEnabled);
        assertEquals(9L, read.startTimestamp);
        assertEquals(Arrays.asList("a", "b"), read.permissions);
        assertEquals("bundle", read.dynamicBundleName);
        assertEquals("extra", read.extraField);
    }
}
