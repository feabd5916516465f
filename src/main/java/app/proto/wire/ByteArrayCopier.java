/*
 * Copies size bytes starting at from into a new array with Arrays.copyOfRange; the tag argument is
 * ignored.
 */
package app.proto.wire;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteCopier {
    public ByteArrayCopier(AccessTag tag) {
    }

    @Override
    public final byte[] copyBytes(byte[] buffer, int from, int size) {
        return Arrays.copyOfRange(buffer, from, from + size);
    }
}
