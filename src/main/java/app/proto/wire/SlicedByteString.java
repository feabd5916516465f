package app.proto.wire;

/** A byte sequence over a part of a shared byte array. */
public final class SlicedByteString extends LiteralByteString {
    public final int offset;
    public final int length;

    public SlicedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        checkRange(index, index + 1, length);
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public int offset() {
        return offset;
    }
}
