package app.proto.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RecordMessageTest {

    /** Reads each field with protobuf's own parser, by the wire type its tag gives. */
    private static Map<Integer, List<Object>> parse(byte[] bytes) throws Exception {
        Map<Integer, List<Object>> fields = new LinkedHashMap<>();
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            Object value = WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT ? (Object) input.readRawVarint64() : input.readBytes();
            fields.computeIfAbsent(WireFormat.getTagFieldNumber(tag), n -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    @Test
    public void writtenBytesParseWithTheSameFieldNumbersAndValues() throws Exception {
        RecordMessage message = new RecordMessage();
        message.timestamp = 1700000000123L;
        message.name = "name";
        message.entries = new Attribute[] {new Attribute(), null};
        message.payload = new byte[] {1, 2, 3};
        message.title = "títle";
        message.count = -7;
        message.timeoutMillis = -3600;
        BytesStringMessage window = new BytesStringMessage();
        window.bytesField = new byte[] {9};
        window.textField = "w";
        message.window = window;
        message.updatedAt = 42;
        message.codes = new int[] {5, -1};
        message.enabled = true;
        message.label = "label";

        byte[] bytes = new byte[message.getSerializedSize()];
        ProtoWriter output = new ProtoWriter(bytes, 0, bytes.length);
        message.writeTo(output);
        output.checkNoSpaceLeft();

        Map<Integer, List<Object>> fields = parse(bytes);
        assertEquals(List.of(1, 2, 3, 4, 8, 11, 15, 16, 17, 20, 25, 26), new ArrayList<>(fields.keySet()));
        assertEquals(List.of(1700000000123L), fields.get(1));
        assertEquals(List.of(ByteString.copyFromUtf8("name")), fields.get(2));
        assertEquals(List.of(ByteString.EMPTY), fields.get(3));
        assertEquals(List.of(ByteString.copyFrom(new byte[] {1, 2, 3})), fields.get(4));
        assertEquals(List.of(ByteString.copyFromUtf8("títle")), fields.get(8));
        assertEquals(-7L, fields.get(11).get(0));
        assertEquals(-3600L, CodedInputStream.decodeZigZag64((Long) fields.get(15).get(0)));
        assertEquals(List.of(42L), fields.get(17));
        assertEquals(List.of(5L, -1L), fields.get(20));
        assertEquals(List.of(1L), fields.get(25));
        assertEquals(List.of(ByteString.copyFromUtf8("label")), fields.get(26));

        Map<Integer, List<Object>> nested = parse(((ByteString) fields.get(16).get(0)).toByteArray());
        assertEquals(List.of(ByteString.copyFrom(new byte[] {9})), nested.get(1));
        assertEquals(List.of(ByteString.copyFromUtf8("w")), nested.get(4));
    }

    @Test
    public void defaultMessageWritesNothingAndCloneIsEqual() {
        RecordMessage message = new RecordMessage();
        assertEquals(0, message.getSerializedSize());
        message.codes = new int[] {3};
        message.entries = new Attribute[] {new Attribute()};
        RecordMessage copy = (RecordMessage) message.clone();
        assertEquals(message, copy);
        assertEquals(message.hashCode(), copy.hashCode());
        copy.codes[0] = 4;
        assertArrayEquals(new int[] {3}, message.codes);
    }

    @Test
    public void writingPastTheBufferThrows() {
        RecordMessage message = new RecordMessage();
        message.name = "too long";
        byte[] bytes = new byte[4];
        try {
            message.writeTo(new ProtoWriter(bytes, 0, bytes.length));
        } catch (Exception e) {
            assertTrue(e instanceof IndexRangeException);
            return;
        }
        throw new AssertionError("no exception");
    }
}
