package protobuf.message;

import java.util.Arrays;

/** Unknown fields of a lite message: their tags and values, in the order they were stored. */
public final class UnknownFields {
    public int count;
    public int[] tags = new int[8];
    public Object[] values = new Object[8];
    public boolean isMutable = true;

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            tags = Arrays.copyOf(tags, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}
