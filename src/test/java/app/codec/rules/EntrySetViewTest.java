package app.codec.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import org.junit.Test;

public class EntrySetViewTest {

    @Test
    public void copyIntoArrayWritesTheEntriesFromTheOffsetOn() {
        EntrySetView entries = (EntrySetView) new SingleEntryMap(new Object[] {"mode", "fast"}, 1).entrySet();
        Object[] dst = {"first", null};

        assertEquals(2, entries.copyIntoArray(dst, 1));
        assertArrayEquals(new Object[] {"first", new AbstractMap.SimpleImmutableEntry<>("mode", "fast")}, dst);
    }
}
