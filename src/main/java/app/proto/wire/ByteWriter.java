package app.proto.wire;

/**
 * Sink for raw bytes.
 */
public abstract class ByteWriter {

  /**
   * Writes {@code length} bytes of {@code value}, starting at {@code offset}.
   */
  public abstract void write(byte[] value, int offset, int length);
}
