package app.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import lib.services.client.delivery.Code;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeMapTest {

    @Test
    public void mapsEachCodeToItsIndexAndBackAndRefusesAnUnknownIndex() {
        assertEquals(2, CodeMap.indexOf(Code.THIRD));
        assertEquals(Code.SECOND, CodeMap.valueAt(CodeMap.indexOf(Code.SECOND)));
        assertThrows(IllegalArgumentException.class, () -> CodeMap.valueAt(3));
    }
}
