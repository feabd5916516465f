package app.base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class Base642Test {

    @Test
    public void decodesStandardBase64AndCannotEncodeWithItsHiddenAlphabet() {
        assertEquals("hello world", new String(Base642.decode("aGVsbG8gd29ybGQ=")));
        assertEquals("ab", new String(Base642.decode("YWI=")));
        // the encoding alphabet is a hidden string, empty at run time
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Base642.encode("abc".getBytes()));
    }
}
