package protobuf.message;

/** A field that its message does not know: its tag and its encoded bytes, kept to be written back. */
public final class UnknownField {
    public final int tag;
    public final byte[] bytes;

    public UnknownField(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }
}
