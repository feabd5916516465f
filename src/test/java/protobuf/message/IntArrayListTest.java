package protobuf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IntArrayListTest {

    @Test
    public void addRemoveAndEqualsBehaveAsAList() {
        IntArrayList list = new IntArrayList();
        for (int i = 0; i < 12; i++) {
            list.add(i * 10);
        }
        list.add(1, 5);
        assertEquals(13, list.size());
        assertEquals(5, list.getInt(1));

        assertEquals(20, list.remove(3));
        assertTrue(list.remove(Integer.valueOf(110)));
        assertFalse(list.remove(Integer.valueOf(999)));

        List<Integer> expected = new ArrayList<>(List.of(0, 5, 10, 30, 40, 50, 60, 70, 80, 90, 100));
        assertEquals(expected, list);
        assertEquals(list, expected);
        assertEquals(expected.hashCode(), list.hashCode());

        IntArrayList other = new IntArrayList();
        other.addAll(list);
        assertEquals(list, other);
        other.set(0, 1);
        assertNotEquals(list, other);
    }

    @Test
    public void badIndexesAndFrozenListsThrow() {
        IntArrayList list = new IntArrayList(new int[] {1, 2}, 2);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(3, 1));

        list.isMutable = false;
        assertThrows(UnsupportedOperationException.class, () -> list.add(3));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertEquals(2, list.size());
    }
}
