package protobuf.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class ExtendableMessageTest {

    private static byte[] write(MessageBase message) {
        byte[] bytes = new byte[message.getSerializedSize()];
        CodedWriter writer = new CodedWriter(bytes, 0, bytes.length);
        message.writeTo(writer);
        writer.output.checkNoSpaceLeft();
        return bytes;
    }

    private static <M extends MessageBase> M read(M message, byte[] bytes) {
        message.mergeFrom(new CodedReader(bytes, 0, bytes.length));
        return message;
    }

    @Test
    public void unknownFieldsSurviveARoundTrip() throws Exception {
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(encoded);
        output.writeInt32(1, 2);
        output.writeBool(4, true);
        output.writeString(9, "kept");
        output.writeFixed64(12, 77L);
        output.flush();
        byte[] input = encoded.toByteArray();

        BaseStub message = read(new BaseStub(), input);
        assertEquals(Integer.valueOf(2), message.firstValue);
        assertEquals(Boolean.TRUE, message.flagA);

        assertArrayEquals(input, write(message));
        BaseStub copy = (BaseStub) message.clone();
        assertArrayEquals(input, write(copy));
    }

    @Test
    public void outOfRangeEnumValueIsKeptAsUnknownField() throws IOException {
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(encoded);
        output.writeInt32(3, 7);
        output.flush();
        byte[] input = encoded.toByteArray();

        BaseStub message = read(new BaseStub(), input);
        assertNull(message.thirdValue);
        assertArrayEquals(input, write(message));
    }

    @Test
    public void repeatedAndNestedFieldsReadBackAsWritten() {
        ClientInfo info = new ClientInfo();
        info.title = "t";
        info.keywords = new String[] {"a", "b", "c"};
        info.startMillis = 5L;
        info.items = new Entry[] {new Entry(), new Entry()};
        byte[] bytes = write(info);

        ClientInfo back = read(new ClientInfo(), bytes);
        assertArrayEquals(new String[] {"a", "b", "c"}, back.keywords);
        assertEquals(2, back.items.length);
        assertEquals(Long.valueOf(5L), back.startMillis);
        assertArrayEquals(bytes, write(back));
    }

    @Test
    public void truncatedInputThrows() {
        byte[] bytes = {10, 5, 'a'};
        assertThrows(InvalidDataException.class, () -> read(new ClientInfo(), bytes));
    }
}
