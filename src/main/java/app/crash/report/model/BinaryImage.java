/*
 * Holds an address, a size, a name and an optional uuid as one immutable value. Instances come
 * only from the nested BinaryImageBuilder, because the constructor is private. The builder's
 * public boxed fields start as null, and build checks that address, size and name were filled
 * before it calls that constructor. equals and hashCode use all four fields, with a null uuid
 * counted as a value of its own. toString joins the fields, putting a label produced by
 * StringDecoder before each one.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class BinaryImage extends 
Dimension.report.event.BaseProxy.Annotation2.FrameBase {
  public final long address;
  public final long size;
  public final String name;
  public final String uuid;

  /**
   * Stores the arguments without checks, so name must already be non-null. equals and hashCode
   * call its methods directly.
   */
  private BinaryImage(
      long address,
      long size,
      String name,
      String uuid) {
    this.address = address;
    this.size = size;
    this.name = name;
    this.uuid = uuid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BinaryImage) {
      BinaryImage that = (BinaryImage) o;
      return (this.address == that.address)
           && (this.size == that.size)
           && (this.name.equals(that.name))
           && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A long combined with ^= is narrowed to int, so this folds the high and low halves of address
    // together. For address 0x100000002, the shift gives 1, the xor gives 0x100000003, and the int
    // part is 3.
    h ^= (address >>> 32) ^ address;
    h *= 1000003;
    h ^= (size >>> 32) ^ size;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (uuid == null) ? 0 : uuid.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are decoded at runtime; the seed checks only choose the decoder's input.
    int seed = StringDecoder.unscrambleSeed();
    builder.append(StringDecoder.unscramble(4, seed * 5 % seed != 0 ? StringDecoder.unfold("", 82) : "")).append(address);
    seed = StringDecoder.unscrambleSeed();
    builder.append(StringDecoder.unscramble(4, seed * 5 % seed == 0 ? "" : StringDecoder.unlock(52, 114, ""))).append(size);
    seed = StringDecoder.unscrambleSeed();
    builder.append(StringDecoder.unscramble(4, seed * 2 % seed != 0 ? StringDecoder.decode(48, "") : "")).append(name);
    seed = StringDecoder.unscrambleSeed();
    builder.append(StringDecoder.unscramble(3, seed * 4 % seed == 0 ? "" : StringDecoder.reveal("", 75))).append(uuid);
    return builder.append("").toString();
  }

  public static final class BinaryImageBuilder extends FrameBuilder {
    /**
     * Boxed and public so that null marks a field that was never set, which lets build tell a set
     * value of 0 from a missing one.
     */
    public Long address;
    public Long size;
    public String name;
    public String uuid;

    @Override
    public FrameBuilder setName(String name) {
      if (name == null) {
        int seed = StringDecoder.unshuffleSeed();
        throw new NullPointerException(
            StringDecoder.unshuffle(45, 1, seed * 5 % seed == 0 ? "" : StringDecoder.unscramble(81, "")));
      }
      this.name = name;
      return this;
    }

    @Override
    public Dimension.report.event.BaseProxy.Annotation2.FrameBase build() {
      // Each required field that is still null adds its decoded label to missing; uuid is not
      // checked and may stay null. A non-empty result becomes an IllegalStateException message
      // after a decoded prefix, so one failed call reports every missing required field at once.
      String missing = "";
      if (address == null) {
        int seed = StringDecoder.decodeSeed();
        missing += StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : StringDecoder.unmask("", 50, 41));
      }
      if (size == null) {
        int seed = StringDecoder.decodeSeed();
        missing += StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.unlock(77, 110, ""));
      }
      if (name == null) {
        int seed = StringDecoder.decodeSeed();
        missing += StringDecoder.decode(4, seed * 4 % seed != 0 ? StringDecoder.unmask("", 3, 73) : "");
      }
      if (!missing.isEmpty()) {
        int seed = StringDecoder.decodeSeed();
        throw new IllegalStateException(
            new StringBuilder().append(StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.unmask("", 53, 44) : "")).append(missing).toString());
      }
      return new BinaryImage(
          address,
          size,
          name,
          uuid);
    }
  }
}
