package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hub builds its components in order; the preference store names its preferences with hidden strings, which are
 * empty here, and a preference refuses an empty key. That is where the hub's start stops, before the event
 * validator, the screen tracker and the activity callbacks exist.
 */
@RunWith(RobolectricTestRunner.class)
public class HubStartTest {

    @Test
    public void theHubStopsAtItsFirstHiddenPreferenceKey() {
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> MeasurementService2.getInstance(RuntimeEnvironment.getApplication(), null, null));

        assertEquals(CachedLongPreference.class.getName(), stop.getStackTrace()[1].getClassName());
        assertEquals(AppPrefs.class.getName(), stop.getStackTrace()[2].getClassName());
        assertNull(MeasurementService2.instance);
    }
}
