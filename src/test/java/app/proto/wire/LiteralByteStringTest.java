package app.proto.wire;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LiteralByteStringTest {

    @Test
    public void aSubstringStartsAtItsBeginIndex() {
        ByteSequence bytes = new LiteralByteString(new byte[] {1, 2, 3, 4});

        assertEquals(new LiteralByteString(new byte[] {2, 3}), bytes.substring(1, 3));
    }
}
