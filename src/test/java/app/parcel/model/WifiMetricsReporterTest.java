package app.parcel.model;

import static org.junit.Assert.assertEquals;

import com.google.mlkit.common.internal.MlKitInitProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import concurrent.MlKitContext;

@RunWith(RobolectricTestRunner.class)
public class WifiMetricsReporterTest {

    /**
     * A detector's reporter builds an event of a kind at most once in 30 seconds. (The event it builds then fails to
     * encode on a background thread: ProtoWriter cannot load with its hidden charset, so nothing reaches the transport.)
     */
    @Test
    public void oneEventOfAKindIn30Seconds() {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        WifiMetricsReporter reporter = ResourceCache.lookup("barcode");
        AtomicInteger built = new AtomicInteger();
        SourceProvider event = () -> {
            built.incrementAndGet();
            return ProtoEncoder2.forRequest(new EncodingContext());
        };

        reporter.sendResult(event, BodyType.DETECTION);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(29));
        reporter.sendResult(event, BodyType.DETECTION);
        reporter.sendResult(event, BodyType.MODULE_STATUS);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        reporter.sendResult(event, BodyType.DETECTION);

        assertEquals(3, built.get());
    }
}
