package app.proto.wire;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the bytes of a {@link ByteSequence}. */
public final class ByteSequenceIterator implements Iterator<Byte> {
    public final ByteSequence sequence;
    public int position;

    public ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return position < sequence.size();
    }

    @Override
    public Byte next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return sequence.byteAt(position++);
    }
}
