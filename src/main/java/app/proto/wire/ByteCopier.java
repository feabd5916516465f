package app.proto.wire;

/** Copies a range of a byte array. */
public interface ByteCopier {
    byte[] copyBytes(byte[] source, int offset, int length);
}
