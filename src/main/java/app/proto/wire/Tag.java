package app.proto.wire;

/** Writes a message of known size into a fixed array, then hands the array on as a {@link ByteSequence}. */
public final class Tag {
    public final byte[] buffer;
    public final ProtoWriter output;

    public Tag(int size) {
        this.buffer = new byte[size];
        this.output = new ProtoWriter(buffer, 0, size);
    }

    /** Checks that the whole array was written and returns it. */
    public ByteSequence build() {
        output.checkNoSpaceLeft();
        return new LiteralByteString(buffer);
    }
}
