package app.codec.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProtoSerializerTest {

    static MutableFieldSet fields() {
        RecordSnapshot snapshot = new RecordSnapshot();
        snapshot.timeMillis = 1234L;
        snapshot.kind = ModeSetting.KIND_TWO;
        snapshot.source = TimingSetting.NV21;
        snapshot.width = 640;
        snapshot.height = 480;
        snapshot.left = 3;
        snapshot.top = 90;
        MutableFieldSet fields = new MutableFieldSet();
        fields.options = new SettingsHolder(snapshot);
        return fields;
    }

    /** The fields of a message, in order, as tag and value (varints as Long, messages as byte[]). */
    static List<Object[]> read(byte[] bytes) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        List<Object[]> read = new ArrayList<>();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    read.add(new Object[] {number, in.readInt64()});
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    read.add(new Object[] {number, in.readByteArray()});
                    break;
                default:
                    throw new AssertionError("wire type of field " + number);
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

    static void assertSettings(byte[] settings, long... expected) throws Exception {
        List<Object[]> read = read(settings);
        assertEquals(expected.length, read.size());
        for (int number = 1; number <= expected.length; number++) {
            assertEquals(number, read.get(number - 1)[0]);
            assertEquals(expected[number - 1], read.get(number - 1)[1]);
        }
    }

    @Test
    public void protobufModeGivesBytesThatProtobufReadsBackUnderTheSameFieldNumbers() throws Exception {
        byte[] bytes = new ProtoSerializer(fields(), 0).serialize(1, false);

        assertSettings((byte[]) field(read(bytes), 50),
                1234, ModeSetting.KIND_TWO.ordinal(), TimingSetting.NV21.ordinal(), 640, 480, 3, 90);
    }

    @Test
    public void jsonModeEncodesTheFieldsButStopsAtTheHiddenCharsetName() {
        MutableFieldSet fields = fields();
        n.g.d.p.j.e builder = new n.g.d.p.j.e();
        EncoderConfig.instance.a(builder);
        builder.ignoreNullValues = true;
        // Field names are hidden strings, so each is empty.
        assertEquals("{\"\":{\"\":1234,\"\":\"KIND_TWO\",\"\":\"NV21\",\"\":640,\"\":480,\"\":3,\"\":90}}",
                new n.g.d.p.j.d(builder).encode(new FieldSet(fields)));

        UnsupportedOperationException stop =
                assertThrows(UnsupportedOperationException.class, () -> new ProtoSerializer(fields, 0).serialize(0, false));
        assertTrue(stop.getCause() instanceof UnsupportedEncodingException);
    }
}
