package app.parcel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ImmutableMapTest {

    @Test
    public void ofHoldsItsKeyAndValue() {
        ImmutableMap map = ImmutableMap.of("module", "version");

        assertEquals("version", map.get("module"));
        assertNull(map.get("other"));
        assertEquals(1, map.size());
        assertTrue(map.keySet().contains("module"));
        assertTrue(map.values().contains("version"));
        assertTrue(map.entrySet().contains(new AbstractMap.SimpleEntry("module", "version")));
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        assertEquals("module", entry.getKey());
        assertEquals(Collections.singletonMap("module", "version"), map);
        assertEquals(Collections.singletonMap("module", "version").hashCode(), map.hashCode());
        assertThrows(UnsupportedOperationException.class, () -> map.put("a", "b"));
        assertThrows(NullPointerException.class, () -> ImmutableMap.of("module", null));
    }

    @Test
    public void immutableListRefusesWritesAndChecksIndexes() {
        ImmutableList list = ImmutableList.of("a", "b");

        assertEquals("b", list.get(1));
        assertEquals(ImmutableList.of("b", "b").subList(1, 2), list.subList(1, 2));
        assertFalse(list.listIterator(2).hasNext());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(3));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
        assertThrows(NullPointerException.class, () -> ImmutableList.of("a", null));
    }
}
