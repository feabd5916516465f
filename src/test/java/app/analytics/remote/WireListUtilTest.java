package app.analytics.remote;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WireListUtilTest {

    /** The bytes the field writer puts out for the list, written unpacked under field 1. */
    private static int written(List<Integer> list, boolean asEnum) {
        byte[] buffer = new byte[64];
        CodedOutputSizes output = new CodedOutputSizes(buffer);
        if (asEnum) {
            WireListUtil.writeEnumList(1, list, new FieldWriter(output), false);
        } else {
            WireListUtil.writeUint32List(1, list, new FieldWriter(output), false);
        }
        return output.position;
    }

    @Test
    public void anEnumListWithANegativeValueIsSizedAsItIsWritten() {
        List<Integer> values = Arrays.asList(3, -1);

        assertEquals(written(values, true), WireListUtil.sizeOfEnumListField(1, values, false));
    }

    @Test
    public void aUint32ListWithTheHighBitSetIsSizedAsItIsWritten() {
        List<Integer> values = Arrays.asList(3, -1);

        assertEquals(written(values, false), WireListUtil.sizeOfUint32ListField(1, values, false));
    }
}
