package app.codec.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ProtoStreamWriterTest {

    @Test
    public void settingsWrittenThroughTheirEncoderReadBackWithProtobufUnderTheSameFieldNumbers() throws Exception {
        RecordSnapshot snapshot = new RecordSnapshot();
        snapshot.timeMillis = 1234L;
        snapshot.kind = ModeSetting.KIND_TWO;
        snapshot.source = TimingSetting.NV21;
        snapshot.width = 640;
        snapshot.height = 480;
        snapshot.left = 3;
        snapshot.top = -90;
        Map<Class<?>, n.g.d.p.e> encoders = new HashMap<>();
        encoders.put(SettingsHolder.class, ReportEncoder.INSTANCE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        new ProtoStreamWriter(out, encoders, new HashMap<>(), null).encode(new SettingsHolder(snapshot));

        CodedInputStream in = CodedInputStream.newInstance(out.toByteArray());
        long[] expected = {1234, ModeSetting.KIND_TWO.ordinal(), TimingSetting.NV21.ordinal(), 640, 480, 3, -90};
        for (int number = 1; number <= 7; number++) {
            assertEquals(number << 3, in.readTag());
            assertEquals(expected[number - 1], in.readInt64());
        }
        assertTrue(in.isAtEnd());
    }
}
