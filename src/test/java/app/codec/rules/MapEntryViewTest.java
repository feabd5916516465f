package app.codec.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapEntryViewTest {

    @Test
    public void copyIntoArrayWritesTheKeysFromTheOffsetOn() {
        MapEntryView keys = (MapEntryView) new SingleEntryMap(new Object[] {"mode", "fast"}, 1).keySet();
        Object[] dst = {"first", null};

        assertEquals(2, keys.copyIntoArray(dst, 1));
        assertArrayEquals(new Object[] {"first", "mode"}, dst);
    }
}
