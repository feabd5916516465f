package app.parcel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MultimapTest {

    @Test
    public void asMapViewReflectsAnAddedValue() {
        ArrayListMultimapFactory multimap = new ArrayListMultimapFactory();
        multimap.put("scan", 10L);
        Map view = multimap.asMap();

        multimap.put("scan", 20L);
        multimap.put("init", 5L);

        assertEquals(Arrays.asList(10L, 20L), view.get("scan"));
        assertTrue(view.containsKey("init"));
        assertEquals(2, view.size());
        assertEquals(3, multimap.modCount);
    }

    @Test
    public void listsHandedOutWriteThroughAndEmptyKeysLeave() {
        ArrayListMultimapFactory multimap = new ArrayListMultimapFactory();
        List values = multimap.toList("scan");
        assertFalse(multimap.asMap().containsKey("scan"));

        values.add(7L);
        assertEquals(Arrays.asList(7L), multimap.asMap().get("scan"));

        Iterator iterator = values.iterator();
        iterator.next();
        iterator.remove();
        assertNull(multimap.asMap().get("scan"));
        assertEquals(0, multimap.modCount);

        multimap.put("a", 1L);
        multimap.put("b", 2L);
        assertTrue(multimap.keySet().remove("a"));
        assertEquals(1, multimap.modCount);
        multimap.asMap().clear();
        assertTrue(multimap.keySet().isEmpty());
    }

    @Test
    public void backingMapIteratorRemovesAndFailsAfterOutsideChanges() {
        BackingMap map = new BackingMap();
        for (int i = 0; i < 6; i++) {
            map.put("k" + i, i);
        }
        Iterator keys = map.keySet().iterator();
        while (keys.hasNext()) {
            if (((String) keys.next()).compareTo("k3") < 0) {
                keys.remove();
            }
        }
        assertEquals(3, map.size());
        assertEquals(Integer.valueOf(4), map.get("k4"));
        assertFalse(map.containsKey("k0"));

        Iterator values = map.values().iterator();
        values.next();
        map.put("k9", 9);
        assertThrows(ConcurrentModificationException.class, values::next);

        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        entry.setValue(30);
        assertEquals(30, map.get(entry.getKey()));
    }
}
