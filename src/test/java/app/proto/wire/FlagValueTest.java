package app.proto.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagValueTest {

    @Test
    public void flagReadsItsPreferenceAndFallsBackToTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        FlagValue.appContext = context;
        DefaultSize config = new DefaultSize("flags", null, "provider:", "", false, false);
        context.getSharedPreferences("flags", Context.MODE_PRIVATE).edit().putBoolean("on", true).putString("name", "x").commit();

        assertEquals(Boolean.TRUE, FlagValue.ofBoolean(config, "on").get());
        assertEquals(Boolean.FALSE, FlagValue.ofBoolean(config, "absent").get());
        assertEquals("x", FlagValue.ofString(config, "name").get());
        // The settings provider is read only with the permission, which this app does not hold.
        assertFalse(FlagValue.isProviderAvailable());
    }

    @Test
    public void configNeedsExactlyOneSource() {
        assertThrows(IllegalArgumentException.class, () -> FlagValue.ofBoolean(new DefaultSize(null, null, "", "", false, false), "f"));
    }

    @Test
    public void loggerContextSurvivesAParcel() {
        PlayLoggerContext context = new PlayLoggerContext("a.b", 3, 7, "source", "account", null, true, new EventOptions(2));
        Parcel parcel = Parcel.obtain();
        context.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(context, PlayLoggerContext.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
