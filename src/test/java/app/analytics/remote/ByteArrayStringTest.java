package app.analytics.remote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteArrayStringTest {

    @Test
    public void aSubstringStartsAtItsBeginIndex() {
        ByteSequence bytes = new ByteArrayString(new byte[] {1, 2, 3, 4});

        assertEquals(new ByteArrayString(new byte[] {2, 3}), bytes.substring(1, 3));
    }
}
