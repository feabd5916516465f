package protobuf.message;

import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ImmutableSortedFieldMapTest {

    /** A repeated field's descriptor, ordered by its number. */
    static final class RepeatedField implements FieldType, Comparable<RepeatedField> {
        final int number;

        RepeatedField(int number) {
            this.number = number;
        }

        @Override
        public boolean isRepeated() {
            return true;
        }

        @Override
        public int compareTo(RepeatedField other) {
            return Integer.compare(number, other.number);
        }
    }

    @Test
    public void theListsOfRepeatedFieldsCannotBeChangedOnceTheMapIsImmutable() {
        ImmutableSortedFieldMap map = new ImmutableSortedFieldMap(1);
        map.put(new RepeatedField(1), new ArrayList<>(List.of("a")));
        map.put(new RepeatedField(2), new ArrayList<>(List.of("b")));

        map.makeImmutable();

        assertThrows(UnsupportedOperationException.class, () -> ((List<Object>) map.get(new RepeatedField(1))).add("c"));
        assertThrows(UnsupportedOperationException.class, () -> ((List<Object>) map.get(new RepeatedField(2))).add("c"));
    }
}
