package app.proto.wire;

import java.io.ByteArrayOutputStream;

/** An output stream whose bytes become a {@link ByteSequence}. */
public final class ByteStringBuilder extends ByteArrayOutputStream {
    public ByteStringBuilder(int initialCapacity, AccessTag tag) {
        super(initialCapacity);
    }

    public ByteSequence toByteString() {
        return new LiteralByteString(toByteArray());
    }
}
