package protobuf.message;

/** Helpers for repeated fields read by the messages. */
public final class RepeatedUtil {
    public static final String[] EMPTY_STRINGS = new String[0];

    private RepeatedUtil() {
    }

    /**
     * Counts the fields with {@code tag} that follow one another from the field just read, then moves
     * the reader back to where it was.
     */
    public static int countRepeatedFields(CodedReader reader, int tag) {
        int count = 1;
        int start = reader.getPosition();
        reader.skipField(tag);
        while (reader.readTag() == tag) {
            reader.skipField(tag);
            count++;
        }
        reader.rewindToPosition(start, reader.bufferStart);
        return count;
    }
}
