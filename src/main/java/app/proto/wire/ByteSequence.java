/*
 * Defines an immutable byte sequence whose storage is reached by casting to LiteralByteString,
 * plus static factories and a shared range check. The factories wrap bytes in LiteralByteString:
 * copyFrom copies through the FACTORY copier chosen at class load, and copyFromUtf8 encodes text
 * as UTF-8. toStringUtf8 and hashCode read the bytes, offset and size of that concrete form
 * directly. hashCode stores its result in the public hash field so later calls skip the work.
 */
package app.proto.wire;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import unnamed.StringDecoder;

/**
 * Abstract type for immutable sequences of bytes.
 */
public abstract class ByteSequence implements Serializable, Iterable<Byte> {

  /**
   * Empty instance
   */
  public static final ByteSequence EMPTY;

  static {
    // EMPTY wraps Preconditions2.EMPTY_BYTES as one shared static instance.
    EMPTY = new LiteralByteString(Preconditions2.EMPTY_BYTES);
  }

  /**
   * Copier used by {@link #copyFrom(byte[], int, int)}.
   */
  public static final ByteCopier FACTORY;

  static {
    // Chosen once at class load: ByteArrayCopier2 when PlatformCheck.isAndroid() reports true,
    // ByteArrayCopier otherwise.
    FACTORY = PlatformCheck.isAndroid() ? new ByteArrayCopier2(null) : new ByteArrayCopier(null);
  }

  // Cached hash; 0 means not computed yet.
  public int hash = 0;

  public abstract byte byteAt(int index);

  @Override
  public abstract boolean equals(Object o);

  public abstract int size();

  /**
   * For size zero it returns "" before the cast; otherwise it decodes size bytes from offset as
   * UTF-8, which requires this to be a LiteralByteString.
   */
  public final String toStringUtf8() {
    final Charset utf8 = Preconditions2.UTF_8;
    if (size() == 0) {
      return "";
    }
    final LiteralByteString thisCast = (LiteralByteString) this;
    return new String(thisCast.bytes, thisCast.offset(), thisCast.size(), utf8);
  }

  @Override
  public final int hashCode() {
    int h = hash;
    if (h == 0) {
      final int size = size();
      final LiteralByteString thisCast = (LiteralByteString) this;
      h = Preconditions2.partialHash(size, thisCast.bytes, thisCast.offset(), size);
      // A computed hash of 0 is replaced by 1 so that 0 keeps meaning not computed; without this,
      // such a sequence would be rehashed on every call.
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  /**
   * Checks that [start, end) is a valid range to read a slice of this byte array.
   */
  public static int checkRange(int start, int end, int size) {
    final int length = end - start;
    // ORing the four values sets the sign bit when any one is negative, so one test covers start <
    // 0, end < start and end > size; e.g. start 2, end 5, size 4 gives size - end = -1 and reaches
    // the last throw, while start 2, end 5, size 8 passes and returns 3.
    if ((start | end | length | (size - end)) < 0) {
      if (start < 0) {
        int check;
        throw new IndexOutOfBoundsException(
            StringDecoder.decode(68, 4,
                (check = StringDecoder.key()) * 3 % check == 0 ? ""
                    : StringDecoder.unscramble("", 93, 97))

            + start + StringDecoder.decode(9, 3,
                (check = StringDecoder.key()) * 4 % check == 0 ? ""
                    : StringDecoder.unmask("", 40, 68)));
      }
      if (end < start) {
        int check;
        throw new IndexOutOfBoundsException(
            StringDecoder.decode(102, 4,
                (check = StringDecoder.key()) * 3 % check != 0 ? StringDecoder.unmask("", 78, 82)
                    : "")

            + start + StringDecoder.decode(121, 2,
                (check = StringDecoder.key()) * 3 % check != 0 ? StringDecoder.shift("", 76) : "")

            + end);
      }
      // end > size
      int check;
      // Reached only when start >= 0 and end >= start, so the failing condition must be end >
      // size.
      throw new IndexOutOfBoundsException(
          StringDecoder.decode(11, 2, (check = StringDecoder.key()) * 3 % check == 0 ? ""
              : StringDecoder.unscramble("", 105, 89))

          + end + StringDecoder.decode(72, 3, (check = StringDecoder.key()) * 3 % check == 0 ? ""
              : StringDecoder.unscramble("", 104, 21))

          + size);
    }

    return length;
  }

  public static ByteSequence copyFrom(byte[] bytes, int offset, int size) {
    return new LiteralByteString(FACTORY.copyBytes(bytes, offset, size));
  }

  public static ByteSequence copyFromUtf8(String text) {
    return new LiteralByteString(text.getBytes(Preconditions2.UTF_8));
  }

  public static ByteStringBuilder newOutput(final int initialCapacity) {
    return new ByteStringBuilder(initialCapacity, null);
  }

  /** Returns a builder that writes a message of {@code size} bytes. */
  public static Tag newCodedBuilder(int size) {
    return new Tag(size);
  }

  public abstract ByteSequence substring(int beginIndex, int endIndex);

  @Override
  public Iterator iterator() {
    // The raw Iterator type means callers see each byte as an Object.
    return new ByteSequenceIterator(this);
  }

  @Override
  public final String toString() {
    int check;
    // The format pattern comes from StringDecoder; its arguments are the identity hash in hex and
    // the size.
    return String.format(StringDecoder.decipher(39, 1,
        (check = StringDecoder.seed()) * 4 % check == 0 ? ""
            : StringDecoder.shift("", 64)),

        Integer.toHexString(System.identityHashCode(this)), size());
  }
}
