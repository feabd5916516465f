/*
 * Copies length bytes starting at offset into a new array of exactly that size; the tag argument
 * is ignored.
 */
package app.proto.wire;

public final class ByteArrayCopier2 implements ByteCopier {
    public ByteArrayCopier2(CopierTag tag) {
    }

    @Override
    public final byte[] copyBytes(byte[] source, int offset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }
}
