package vision.image.convert;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TypeIndexTest {

    @Test
    public void indexesEachKeyOfTheSet() {
        Set<TypeIndex.ComponentKey> keys = new HashSet<>();
        keys.add(new TypeIndex.ComponentKey());
        keys.add(new TypeIndex.ComponentKey());
        assertEquals(keys, new TypeIndex(keys).typeMap.keySet());
    }
}
