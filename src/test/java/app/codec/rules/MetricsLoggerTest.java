package app.codec.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.datatransport.runtime.TransportRuntime;
import concurrent.InstallationId;
import concurrent.MlKitContext;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lib.sdk.platform.components.Component;
import lib.sdk.platform.components.ComponentRuntime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MetricsLoggerTest {

    @After
    public void tearDown() {
        TransportRuntime.listener = null;
        MlKitContext.instance = null;
        DelegateLookup.delegate = null;
    }

    @Test
    public void logsAnImageInputOncePerIntervalAndThePayloadParsesBackToTheLoggedValues() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ML Kit's own registrar (not in this app) gives MlKitContext its context and the installation id.
        MlKitContext mlKit = new MlKitContext();
        mlKit.runtime = new ComponentRuntime(Runnable::run, Arrays.asList(),
                Arrays.asList(Component.of(context, Context.class), Component.of(mlKit, MlKitContext.class), InstallationId.COMPONENT),
                null);
        mlKit.runtime.initializeComponents(false);
        MlKitContext.instance = mlKit;
        BlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();
        TransportRuntime.listener = (destination, name, encoding, bytes) -> sent.add(bytes);

        MetricsLogger logger = DelegateLookup.obtain(LookupKey.of("vision-common").build());
        logger.logIfDue(new RawEvent(17, 2, 460800, 480, 640, 12, 90), WireInfo.IMAGE_CREATION);
        byte[] payload = sent.poll(10, TimeUnit.SECONDS);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(29));
        assertSame(logger, DelegateLookup.obtain(LookupKey.of("vision-common").build()));
        logger.logIfDue(new RawEvent(35, 1, 1, 1, 1, 1, 0), WireInfo.IMAGE_CREATION);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        logger.logIfDue(new RawEvent(35, 4, 100, 10, 20, 5, 180), WireInfo.IMAGE_CREATION);
        byte[] second = sent.poll(10, TimeUnit.SECONDS);
        assertNull(sent.poll(300, TimeUnit.MILLISECONDS));

        List<Object[]> fields = ProtoSerializerTest.read(payload);
        ProtoSerializerTest.assertSettings((byte[]) ProtoSerializerTest.field(fields, 50),
                12, ModeSetting.KIND_TWO.ordinal(), TimingSetting.NV21.ordinal(), 640, 480, 460800, 90);
        List<Object[]> client = ProtoSerializerTest.read((byte[]) ProtoSerializerTest.field(fields, 1));
        assertEquals(context.getPackageName(), new String((byte[]) ProtoSerializerTest.field(client, 1), "UTF-8"));
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag(),
                new String((byte[]) ProtoSerializerTest.field(client, 8), "UTF-8"));
        assertEquals(new InstallationId(context).getId(), new String((byte[]) ProtoSerializerTest.field(client, 9), "UTF-8"));
        ProtoSerializerTest.assertSettings((byte[]) ProtoSerializerTest.field(ProtoSerializerTest.read(second), 50),
                5, ModeSetting.KIND_FOUR.ordinal(), TimingSetting.YUV_420_888.ordinal(), 20, 10, 100, 180);
    }
}
