/*
 * Holds one record message and encodes it by hand in the protobuf wire format. writeTo emits each
 * field in ascending field-number order, only when it differs from the default the constructor
 * sets, and then calls the superclass writer. computeSize must skip and count exactly the same
 * fields as writeTo, since it gives the number of bytes writeTo produces. clone, newCopy and
 * deepClone share one copying path. equals and hashCode both treat null and empty extensions
 * alike, and hashCode does the same for codes.
 */
package app.proto.wire;

import java.util.Arrays;

/**
 * Message with hand-unrolled wire serialization, sizing, cloning and equality.
 */
public final class RecordMessage extends ExtendableMessage implements Cloneable {

  /**
   * Field 1, int64.
   */
  public long timestamp;
  /**
   * Field 17, int64.
   */
  public long updatedAt;
  /**
   * Field 2, string.
   */
  public String name;
  /**
   * Field 11, int32.
   */
  public int count;
  /**
   * Field 26, string.
   */
  public String label;

  /**
   * Field 3, repeated nested message.
   */
  public Attribute[] entries;

  /**
   * Field 4, bytes.
   */
  public byte[] payload;
  /**
   * Field 9, lazily written nested message.
   */
  public Origin origin;
  /**
   * Field 6, bytes.
   */
  public byte[] digest;
  /**
   * Field 8, string.
   */
  public String title;
  /**
   * Field 13, string.
   */
  public String description;

  /**
   * Field 7, nested message.
   */
  public Descriptor owner;
  /**
   * Field 14, string.
   */
  public String source;
  /**
   * Field 15, ZigZag-encoded int64; defaults to 180000.
   */
  public long timeoutMillis;
  /**
   * Field 16, nested message.
   */
  public BytesStringMessage window;
  /**
   * Field 18, bytes.
   */
  public byte[] signature;
  /**
   * Field 20, repeated int32.
   */
  public int[] codes;
  /**
   * Field 23, lazily written nested message.
   */
  public Extras extras;
  /**
   * Field 25, bool.
   */
  public boolean enabled;
  /**
   * Field 24, string.
   */
  public String region;

  public RecordMessage() {
    // Double-checked initialization under ArrayUtil.lock: the second null check inside the lock
    // stops a thread that waited from replacing the array another thread already set, so instances
    // share one Attribute.EMPTY.
    if (Attribute.EMPTY == null) {
      synchronized (ArrayUtil.lock) {
        if (Attribute.EMPTY == null) {
          Attribute.EMPTY = new Attribute[0];
        }
      }
    }
    // These defaults are the values writeTo and computeSize skip, so a fresh instance writes
    // nothing beyond what the superclass adds.
    this.entries = Attribute.EMPTY;
    this.payload = EmptyArrays.EMPTY_BYTES;
    this.origin = null;
    this.digest = EmptyArrays.EMPTY_BYTES;
    this.title = "";
    this.description = "";
    this.owner = null;
    this.source = "";
    this.timeoutMillis = 180000;
    this.window = null;
    this.signature = EmptyArrays.EMPTY_BYTES;
    this.region = "";
    this.codes = EmptyArrays.EMPTY_INTS;
    this.extras = null;
    this.enabled = false;
    this.timestamp = 0;
    this.updatedAt = 0;
    this.name = "";
    this.count = 0;
    this.label = "";
    this.extensions = null;
    this.memoizedSize = -1;
  }

  @Override
  public final void writeTo(final ProtoWriter output) {
    try {
      // Zero counts as unset and writes nothing; the other numeric fields follow the same rule.
      if (this.timestamp != 0L) {
        output.writeInt64(1, this.timestamp);
      }

      // Null and empty strings are both treated as unset and produce no bytes.
      if (this.name != null && !this.name.equals("")) {
        output.writeString(2, this.name);
      }
      // Each non-null element is written as its own field-3 entry; null slots are skipped.
      if (this.entries != null && this.entries.length > 0) {
        for (int i = 0; i < entries.length; i++) {
          final Attribute element = entries[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      // Compared by content, so any zero-length payload is skipped, not only the shared
      // EMPTY_BYTES instance.
      if (!Arrays.equals(this.payload, EmptyArrays.EMPTY_BYTES)) {
        output.writeByteArray(4, this.payload);
      }
      if (!Arrays.equals(this.digest, EmptyArrays.EMPTY_BYTES)) {
        output.writeByteArray(6, this.digest);
      }
      if (this.owner != null) {
        output.writeMessage(7, this.owner);
      }
      if (this.title != null && !this.title.equals("")) {
        output.writeString(8, this.title);
      }

      if (this.origin != null) {
        // Fields 9 and 23 use writeLazy, which computeSize matches with
        // MessageSizes.computeLazySize.
        output.writeLazy(9, this.origin);
      }

      if (this.count != 0) {
        output.writeInt32(11, this.count);
      }
      if (this.description != null && !this.description.equals("")) {
        output.writeString(13, this.description);
      }
      if (this.source != null && !this.source.equals("")) {
        output.writeString(14, this.source);
      }
      if (this.timeoutMillis != 180000) {
        // Varint tag, then the ZigZag-encoded value.
        output.writeTag(15, 0);
        // ZigZag moves the sign into the low bit: (n >> 63) ^ (n << 1) turns -3 into 5 and 3 into
        // 6, so small negative values stay short varints.
        output.writeUInt64NoTag((this.timeoutMillis >> 63) ^ (this.timeoutMillis << 1));
      }
      if (this.window != null) {
        output.writeMessage(16, this.window);
      }
      // updatedAt is field 17, so it is written here in number order even though it is declared
      // second.
      if (this.updatedAt != 0L) {
        output.writeInt64(17, this.updatedAt);
      }
      if (!Arrays.equals(this.signature, EmptyArrays.EMPTY_BYTES)) {
        output.writeByteArray(18, this.signature);
      }
      if (this.codes != null && this.codes.length > 0) {
        for (int i = 0; i < codes.length; i++) {
          // Repeated ints are written unpacked, with one tag per value.
          output.writeInt32(20, codes[i]);
        }
      }

      if (this.extras != null) {
        output.writeLazy(23, this.extras);
      }
      if (this.region != null && !this.region.equals("")) {
        output.writeString(24, this.region);
      }
      if (this.enabled) {
        // Varint tag, then the single byte 1 written straight to the buffer.
        output.writeTag(25, 0);
        // The byte goes straight into the buffer, so space is checked here first; a full buffer
        // raises IndexRangeException with its position and limit.
        if (!output.buffer.hasRemaining()) {
          throw new IndexRangeException(output.buffer.position(), output.buffer.limit());
        }
        output.buffer.put((byte) 1);
      }

      if (this.label != null && !this.label.equals("")) {
        output.writeString(26, this.label);
      }
      // The superclass writes after every declared field.
      super.writeTo(output);
    } catch (Throwable t) {
      // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
      throw rethrow(t);
    }
  }

  /**
   * The cast to the type parameter T is erased and does nothing at run time, so a checked
   * Throwable can be thrown without a throws clause; the declared return type lets callers write
   * throw rethrow(t), but the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T) t;
  }

  @Override
  public final Object clone() {
    final RecordMessage result;
    try {
      // super.deepClone supplies the base copy; the steps below replace the reference fields that
      // get their own copies.
      result = (RecordMessage) super.deepClone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }

    if (this.entries != null && this.entries.length > 0) {
      result.entries = new Attribute[this.entries.length];
      // Each element is cloned, and null slots stay null in a new array of the same length.
      for (int i = 0; i < this.entries.length; i++) {
        if (this.entries[i] != null) {
          result.entries[i] = this.entries[i].clone();
        }
      }
    }
    if (this.origin != null) {
      // origin and extras keep the same reference, so the copy and the original share those
      // objects.
      result.origin = this.origin;
    }

    if (this.owner != null) {
      result.owner = this.owner.clone();
    }
    if (this.window != null) {
      // window is copied through its own clone and cast back to BytesStringMessage.
      result.window = (BytesStringMessage) this.window.clone();
    }
    // Empty codes are not copied here; the copy keeps whatever array super.deepClone left in
    // place.
    if (this.codes != null && this.codes.length > 0) {
      result.codes = this.codes.clone();
    }
    if (this.extras != null) {
      result.extras = this.extras;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Seeded with the class name hash plus 527; each field is then folded in with a 31 multiplier
    // in a fixed order, some steps using 31 * 31.
    int hash = RecordMessage.class.getName().hashCode() + 527;
    // x ^ (x >>> 32) folds a long into an int, as Long.hashCode does.
    hash = (hash * 31) + (int) (this.timestamp ^ (this.timestamp >>> 32));
    hash = (hash * 31) + (int) (this.updatedAt ^ (this.updatedAt >>> 32));
    hash = (hash * 31 * 31) + (this.name == null ? 0 : this.name.hashCode());
    hash = (hash * 31) + this.count;
    hash = (hash * 31) + (this.label == null ? 0 : this.label.hashCode());
    // Mixes in the constant 1237 whatever the field values are.
    hash = (hash * 31 * 31) + 1237;
    hash = (hash * 31) + ArrayUtil.hashArray(this.entries);
    hash = (hash * 31) + Arrays.hashCode(this.payload);
    hash = (hash * 31) + (this.origin == null ? 0 : this.origin.hashCode());
    hash = (hash * 31) + Arrays.hashCode(this.digest);
    hash = (hash * 31) + (this.title == null ? 0 : this.title.hashCode());
    hash = (hash * 31) + (this.description == null ? 0 : this.description.hashCode());
    hash = (hash * 31) + (this.owner == null ? 0 : this.owner.hashCode());
    hash = (hash * 31) + (this.source == null ? 0 : this.source.hashCode());
    hash = (hash * 31) + (int) (this.timeoutMillis ^ (this.timeoutMillis >>> 32));
    hash = (hash * 31) + (this.window == null ? 0 : this.window.hashCode());
    hash = (hash * 31) + Arrays.hashCode(this.signature);
    hash = (hash * 31) + (this.region == null ? 0 : this.region.hashCode());
    // Null and empty codes both hash to 0.
    hash = (hash * 31 * 31) + (this.codes == null || (this.codes.length == 0) ? 0 : Arrays
        .hashCode(this.codes));
    hash = (hash * 31 * 31) + (this.extras == null ? 0 : this.extras.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    hash = (hash * 31) + (this.enabled ? 1231 : 1237);
    // Null and empty extensions both give 0, matching equals, which treats them as equal.
    hash = (hash * 31) + ((this.extensions == null || this.extensions.isEmpty())
        ? 0
        : this.extensions.hashCode());
    return hash;
  }

  @Override
  public final int computeSize() {
    // Starts from the superclass size so the bytes the superclass writes are counted.
    int size = super.computeSize();
    // TYPE_INT64 field 1
    if (this.timestamp != 0L) {
      size += ProtoWriter.computeInt64Size(1, this.timestamp);
    }

    // TYPE_STRING field 2 (length-delimited)
    if (this.name != null && !this.name.equals("")) {
      size += ProtoWriter.computeStringSize(2, this.name);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        final Attribute element = this.entries[i];
        if (element != null) {
          size += ProtoWriter.computeMessageSize(3, element);
        }
      }
    }
    // TYPE_BYTES field 4 (length-delimited bytes)
    if (!Arrays.equals(this.payload, EmptyArrays.EMPTY_BYTES)) {
      size += ProtoWriter.computeBytesSize(4, this.payload);
    }
    // TYPE_BYTES field 6 (length-delimited bytes)
    if (!Arrays.equals(this.digest, EmptyArrays.EMPTY_BYTES)) {
      size += ProtoWriter.computeBytesSize(6, this.digest);
    }
    // TYPE_NESTED field 7 (length-delimited nested)
    if (this.owner != null) {
      size += ProtoWriter.computeMessageSize(7, this.owner);
    }
    // TYPE_STRING field 8 (length-delimited)
    if (this.title != null && !this.title.equals("")) {
      size += ProtoWriter.computeStringSize(8, this.title);
    }

    if (this.origin != null) {
      size += MessageSizes.computeLazySize(9, this.origin);
    }

    // TYPE_INT32 field 11
    if (this.count != 0) {
      size += ProtoWriter.computeTag(11) + ProtoWriter.computeInt32SizeNoTag(this.count);
    }
    // TYPE_STRING field 13 (length-delimited)
    if (this.description != null && !this.description.equals("")) {
      size += ProtoWriter.computeStringSize(13, this.description);
    }
    // TYPE_STRING field 14 (length-delimited)
    if (this.source != null && !this.source.equals("")) {
      size += ProtoWriter.computeStringSize(14, this.source);
    }
    // TYPE_SINT64 field 15 (zigzag varint)
    if (this.timeoutMillis != 180000) {
      // The same ZigZag value writeTo sends, with the XOR operands swapped, which does not change
      // the result.
      size += ProtoWriter.computeTag(15) + ProtoWriter.varint64Size(
          (this.timeoutMillis << 1) ^ (this.timeoutMillis >> 63));
    }
    // TYPE_NESTED field 16 (length-delimited nested)
    if (this.window != null) {
      size += ProtoWriter.computeMessageSize(16, this.window);
    }
    // TYPE_INT64 field 17
    if (this.updatedAt != 0L) {
      size += ProtoWriter.computeInt64Size(17, this.updatedAt);
    }
    // TYPE_BYTES field 18 (length-delimited bytes)
    if (!Arrays.equals(this.signature, EmptyArrays.EMPTY_BYTES)) {
      size += ProtoWriter.computeBytesSize(18, this.signature);
    }
    if (this.codes != null && this.codes.length > 0) {
      int tmpsizecodes = 0;
      for (int i = 0; i < this.codes.length; i++) {
        tmpsizecodes += ProtoWriter.computeInt32SizeNoTag(this.codes[i]);
      }
      // 2-byte field tags (field number >= 16).
      size += tmpsizecodes + (1 * this.codes.length * 2);
    }

    if (this.extras != null) {
      size += MessageSizes.computeLazySize(23, this.extras);
    }
    // TYPE_STRING field 24 (length-delimited)
    if (this.region != null && !this.region.equals("")) {
      size += ProtoWriter.computeStringSize(24, this.region);
    }
    // bool field 25
    if (this.enabled) {
      // Tag plus one byte for the literal 1 that writeTo puts.
      size += ProtoWriter.computeTag(25) + 1;
    }

    // TYPE_STRING field 26 (length-delimited)
    if (this.label != null && !this.label.equals("")) {
      size += ProtoWriter.computeStringSize(26, this.label);
    }
    return size;
  }

  /**
   * Returns a copy of this message made by {@link #clone()}.
   */
  @Override
  public final MessageCopyable newCopy() {
    // newCopy and deepClone both return clone(), so every copy follows the same copying rules.
    return (RecordMessage) clone();
  }

  @Override
  public final ExtendableMessage deepClone() {
    return (RecordMessage) clone();
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordMessage)) {
      return false;
    }
    final RecordMessage other = (RecordMessage) o;
    if (this.timestamp != other.timestamp) {
      return false;
    }
    if (this.updatedAt != other.updatedAt) {
      return false;
    }
    // A null string and an empty string are unequal here, although writeTo encodes both as absent.
    if (this.name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!this.name.equals(other.name)) {
      return false;
    }
    if (this.count != other.count) {
      return false;
    }
    if (this.enabled != other.enabled) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    // Attribute arrays are compared with ArrayUtil.equalsObjects and codes with
    // ArrayUtil.equalsInts; byte arrays are compared by content with Arrays.equals.
    if (!ArrayUtil.equalsObjects(this.entries, other.entries)) {
      return false;
    }
    if (!Arrays.equals(this.payload, other.payload)) {
      return false;
    }
    if (this.origin == null) {
      if (other.origin != null) {
        return false;
      }
    } else if (!this.origin.equals(other.origin)) {
      return false;
    }

    if (!Arrays.equals(this.digest, other.digest)) {
      return false;
    }
    if (this.title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!this.title.equals(other.title)) {
      return false;
    }
    if (this.description == null) {
      if (other.description != null) {
        return false;
      }
    } else if (!this.description.equals(other.description)) {
      return false;
    }
    if (this.owner == null) {
      if (other.owner != null) {
        return false;
      }
    } else if (!this.owner.equals(other.owner)) {
      return false;
    }
    if (this.source == null) {
      if (other.source != null) {
        return false;
      }
    } else if (!this.source.equals(other.source)) {
      return false;
    }
    if (this.timeoutMillis != other.timeoutMillis) {
      return false;
    }
    if (this.window == null) {
      if (other.window != null) {
        return false;
      }
    } else if (!this.window.equals(other.window)) {
      return false;
    }
    if (!Arrays.equals(this.signature, other.signature)) {
      return false;
    }
    if (this.region == null) {
      if (other.region != null) {
        return false;
      }
    } else if (!this.region.equals(other.region)) {
      return false;
    }
    if (!ArrayUtil.equalsInts(this.codes, other.codes)) {
      return false;
    }
    if (this.extras == null) {
      if (other.extras != null) {
        return false;
      }
    } else if (!this.extras.equals(other.extras)) {
      return false;
    }
    // When this side has no extensions, the other side must also have null or empty extensions;
    // otherwise the two extension collections are compared directly.
    if (this.extensions == null || this.extensions.isEmpty()) {
      return other.extensions == null || other.extensions.isEmpty();
    }
    return this.extensions.equals(other.extensions);
  }
}
