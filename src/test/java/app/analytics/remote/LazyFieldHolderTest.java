package app.analytics.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LazyFieldHolderTest {

    /** Reads and writes a filter timestamp message as its one field: field 1, a one-byte varint. */
    static final class FilterIdSchema implements MessageSchema<FilterTimestampMessage> {
        @Override public void mergeFrom(FilterTimestampMessage to, FilterTimestampMessage from) {
            to.bitField0 |= from.bitField0;
            to.filterId = from.filterId;
        }

        @Override public void mergeFromBytes(FilterTimestampMessage to, byte[] data, int offset, int limit, ParseState state) {
            if (limit - offset == 2 && data[offset] == 8) {
                to.bitField0 |= 1;
                to.filterId = data[offset + 1];
            }
        }

        @Override public int getSerializedSizeOf(FilterTimestampMessage message) {
            return message.hasFilterId() ? 2 : 0;
        }

        @Override public boolean isInitialized(FilterTimestampMessage message) {
            return true;
        }

        @Override public void makeImmutable(FilterTimestampMessage message) {
        }

        @Override public boolean messageEquals(FilterTimestampMessage first, FilterTimestampMessage second) {
            return first.bitField0 == second.bitField0 && first.filterId == second.filterId;
        }

        @Override public int messageHashCode(FilterTimestampMessage message) {
            return message.filterId;
        }

        @Override public FilterTimestampMessage newInstance() {
            return new FilterTimestampMessage();
        }

        @Override public void writeTo(FilterTimestampMessage message, FieldWriter writer) {
            if (message.hasFilterId()) {
                writer.output.writeTag(1, CodedOutputSizes.WIRETYPE_VARINT);
                writer.output.writeUInt32NoTag(message.filterId);
            }
        }
    }

    @Test
    public void aParsedHolderEqualsAHolderOfItsBytesAndLeavesThemInPlace() {
        // The message's own field table is hidden; a schema for its one field stands in for it here.
        SchemaRegistry.INSTANCE.schemas.put(FilterTimestampMessage.class, new FilterIdSchema());
        try {
            FilterTimestampMessage message = new FilterTimestampMessage();
            message.bitField0 |= 1;
            message.filterId = 7;
            LazyFieldHolder parsed = new LazyFieldHolder();
            parsed.message = message;
            ByteSequence bytes = new ByteArrayString(new byte[] {8, 7});
            LazyFieldHolder serialized = new LazyFieldHolder();
            serialized.bytes = bytes;

            assertTrue(parsed.equals(serialized));
            assertEquals(bytes, serialized.getBytes());
        } finally {
            SchemaRegistry.INSTANCE.schemas.remove(FilterTimestampMessage.class);
        }
    }
}
