package app.parcel.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.util.ArrayList;
import java.util.List;
import n.g.a.a.j.p_2;
import n.g.a.b.h.m.bc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryUploadTest {

    @After
    public void tearDown() {
        p_2.listener = null;
    }

    /** The fields of a message, in order, as tag and value (varints as Long, messages and strings as byte[]). */
    static List<Object[]> read(byte[] bytes) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        List<Object[]> read = new ArrayList<>();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                read.add(new Object[] {number, in.readInt64()});
            } else {
                read.add(new Object[] {number, in.readByteArray()});
            }
        }
        return read;
    }

    static Object field(List<Object[]> fields, int number) {
        for (Object[] field : fields) {
            if ((int) field[0] == number) {
                return field[1];
            }
        }
        throw new AssertionError("no field " + number);
    }

    @Test
    public void aLatencyEventGoesToTheTransportAsProtobufWithItsStatsUnderTheirFieldNumbers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<byte[]> sent = new ArrayList<>();
        p_2.listener = (destination, name, encoding, bytes) -> sent.add(bytes);
        ViewSettingsBuilder settings = new ViewSettingsBuilder();
        settings.visible = true;
        settings.primary = ImmutableList.of(1, 2);
        MetricBundle bundle = new MetricBundle();
        bundle.duration = 40L;
        bundle.startTime = 90L;
        bundle.height = 60L;
        bundle.width = 35L;
        bundle.frameCount = 20L;
        bundle.endTime = 5L;
        // The latency event as the detector builds it.
        DetectionRequest detection = new DetectionRequest();
        detection.context = new ViewSettings(settings);
        detection.maxResults = 4;
        detection.hints = new LimitsRecord(bundle);
        EncodingContext request = new EncodingContext();
        request.flags = new SettingsSnapshot(detection);
        ProtoEncoder2 event = ProtoEncoder2.forRequest(request);
        request.metadata = BodyType.LATENCY;
        event.options.id = context.getPackageName();

        new bc(context, Result2.forName("barcode").build()).deliver(event);

        assertEquals(1, sent.size());
        List<Object[]> payload = read(sent.get(0));
        assertEquals(context.getPackageName(), new String((byte[]) field(read((byte[]) field(payload, 1)), 1), "UTF-8"));
        assertEquals((long) BodyType.LATENCY.ordinal(), field(payload, 2));
        List<Object[]> snapshot = read((byte[]) field(payload, 33));
        List<Object[]> viewSettings = read((byte[]) field(snapshot, 1));
        assertEquals(1L, field(viewSettings, 3));
        assertEquals(4L, field(snapshot, 2));
        List<Object[]> stats = read((byte[]) field(snapshot, 3));
        long[] maxMinMeanP25P50P75 = {90, 5, 40, 20, 35, 60};
        for (int number = 1; number <= 6; number++) {
            assertEquals(maxMinMeanP25P50P75[number - 1], field(stats, number));
        }
    }
}
