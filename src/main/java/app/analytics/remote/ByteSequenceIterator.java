package app.analytics.remote;

import java.util.NoSuchElementException;

/** Iterates the bytes of a {@link ByteSequence}. */
public final class ByteSequenceIterator extends ByteIterator {
    public final ByteSequence bytes;
    public int position = 0;

    public ByteSequenceIterator(ByteSequence bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.bytes.size();
    }

    @Override
    public final byte nextByte() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.bytes.internalByteAt(this.position++);
    }
}
