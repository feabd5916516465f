/*
 * Holds a byte sequence in a single array read from index zero: size is the array length, both
 * byte accessors index it directly, and substring either wraps the array or delegates to
 * ByteSequence.copyFrom. equals tries cheap checks first, such as size and cached hash values,
 * before comparing bytes one by one.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public class ByteArrayString extends ByteSequence {
  /**
   * The constructor stores the caller's array without copying, so later writes to that array show
   * through this object.
   */
  public final byte[] bytes;

  public ByteArrayString(byte[] bytes) {
    // Null is rejected at construction, so no later method has to check bytes for null.
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public final ByteSequence substring(int beginIndex, int endIndex) {
    // checkRange yields the length of the requested range; for example substring(0, 3) on five
    // bytes wraps this array with length 3, while substring(2, 4) goes to copyFrom with offset 2
    // and length 2.
    int length = checkRange(beginIndex, endIndex, size());

    if (length == 0) {
      return ByteSequence.EMPTY;
    }
    return (beginIndex == 0) ? new ArrayByteString(bytes, length) : ByteSequence.copyFrom(bytes, beginIndex, length);
  }

  public int getOffset() {
    return 0;
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    if (o == this) {
      return true;
    }

    if (!(o instanceof ByteSequence)) {
      return false;
    } else if (size() != ((ByteSequence) o).size()) {
      return false;
    } else if (size() == 0) {
      return true;
    } else if (o instanceof ByteArrayString) {
      ByteArrayString other = (ByteArrayString) o;
      int thisHash = hash;
      int thatHash = other.hash;
      // A zero hash on either side skips this shortcut; two nonzero, differing values end the
      // comparison as unequal.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      int length = size();
      if (length > other.size()) {
        int thisSize = size();
        StringBuilder builder = new StringBuilder(40);
        int seed = StringDecoder.pivotValue();
        String message = builder.append(StringDecoder.decodeText(20, 5,
            seed * 4 % seed != 0
            ? StringDecoder.decipher("", 14, 11) : "")).append(length).append(thisSize).toString();
        throw new IllegalArgumentException(message);
      }
      if (length > other.size()) {
        int otherSize = other.size();
        StringBuilder builder = new StringBuilder(59);
        int seed = StringDecoder.pivotValue();
        StringBuilder prefix = builder.append(StringDecoder.decodeText(7, 5,
            seed * 3 % seed != 0 ? StringDecoder.unscramble(24, "") : "")).append(length);
        int seed2 = StringDecoder.pivotValue();
        String message = prefix.append(StringDecoder.decodeText(13, 5,
            seed2 * 5 % seed2 != 0 ? StringDecoder.restore(39, "") : ""))
            .append(otherSize).toString();
        throw new IllegalArgumentException(message);
      }

      final byte[] thisBytes = this.bytes;
      final byte[] otherBytes = other.bytes;
      other.getOffset();

      for (int i = 0, j = 0; i < length; i++, j++) {
        if (thisBytes[i] != otherBytes[j]) {
          equal = false;
          break;
        }
      }

      return equal;
    } else {
      // Other ByteSequence kinds are asked to compare themselves against this one.
      return o.equals(this);
    }
  }

}
