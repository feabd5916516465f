package app.analytics.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.AppMeasurementJobService;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.google.android.gms.measurement.AppMeasurementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The engine is reached through the measurement service (bound by RemoteServiceClient), its job service (scheduled by
 * AlarmJobScheduler) and its upload receiver (the alarm's broadcast). Each of them first asks the hub for its logger,
 * and the hub stops at its first preference, whose key is a hidden (empty) string. So neither a logged event nor a
 * user property reaches the store, and no upload or config fetch runs: the engine is never built.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEngineTest {

    private static void assertStopsAtTheHubsPreference(IllegalArgumentException stop) {
        assertTrue(Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(CachedLongPreference.class.getName())));
        assertTrue(Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(AppServiceHandler.class.getName())
                        || frame.getClassName().equals(MeasurementReceiver.class.getName())));
        assertNull(MeasurementService2.instance);
        assertNull(AnalyticsService.instance);
    }

    @Test
    public void bindingTheMeasurementServiceStopsAtTheHubBeforeAnEventOrPropertyIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        // The action and class name that RemoteServiceClient binds with are hidden strings: empty here.
        Intent bind = new Intent("").setComponent(new ComponentName(context, AppMeasurementService.class));

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildService(AppMeasurementService.class, bind).create().bind());

        assertStopsAtTheHubsPreference(stop);
    }

    @Test
    public void theScheduledUploadStopsAtTheHubOnTheJobAndTheAlarmPath() {
        Context context = RuntimeEnvironment.getApplication();

        assertStopsAtTheHubsPreference(assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildService(AppMeasurementJobService.class).create()));
        assertStopsAtTheHubsPreference(assertThrows(IllegalArgumentException.class,
                () -> new AppMeasurementReceiver().onReceive(context, new Intent(""))));
    }
}
