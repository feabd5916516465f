/*
 * Holds a name, a code and an address as an immutable value, with field-by-field equals and
 * hashCode and a labelled toString. SignalBuilder collects the three values, and its setters
 * reject a null name or code. build creates a Signal only when all three values are set, so no
 * field of an instance is null.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class Signal extends 
Dimension.report.event.BaseProxy.Annotation2.SignalBase {
  public final String name;
  public final String code;
  /**
   * A primitive long; build unboxes the builder's Long into it.
   */
  public final long address;

  private Signal(
      String name,
      String code,
      long address) {
    this.name = name;
    this.code = code;
    this.address = address;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Signal) {
      Signal that = (Signal) o;
      // Calls equals on name and code directly, since build ensures both are non-null.
      return (this.name.equals(that.name))
           && (this.code.equals(that.code))
           && (this.address == that.address);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    // Folds the high 32 bits against the low 32 bits and narrows the result to int. For example,
    // an address of 0xFFFFFFFF00000000 shifts to 0xFFFFFFFF, the xor gives all ones, and the int
    // is -1.
    h ^= (address >>> 32) ^ address;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are decoded at runtime; the seed checks only choose the decoder's input.
    int seed = StringDecoder.unlockSeed();
    builder.append(StringDecoder.unlock(84, 1, seed * 4 % seed != 0 ? StringDecoder.restore("", 39, 82) : "")).append(name);
    seed = StringDecoder.unlockSeed();
    builder.append(StringDecoder.unlock(39, 5, seed * 4 % seed == 0 ? "" : StringDecoder.unlock(95, 121, ""))).append(code);
    seed = StringDecoder.unlockSeed();
    builder.append(StringDecoder.unlock(76, 5, seed * 2 % seed == 0 ? "" : StringDecoder.unfold("", 15))).append(address);
    return builder.append("").toString();
  }

  public static final class SignalBuilder extends 
Dimension.report.event.BaseProxy.Annotation2.SignalBase.Builder {
    public String name;
    public String code;
    /**
     * Boxed so that build can tell an unset address (null) from a real address of 0.
     */
    public Long address;

    @Override
    public  Dimension.report.event.BaseProxy.Annotation2.SignalBase.Builder setName(String name) {
      if (name == null) {
        int seed = StringDecoder.unwrapSeed();
        throw new NullPointerException(
            StringDecoder.unwrap(seed * 4 % seed != 0 ? StringDecoder.restore("", 103, 66) : "", 4, 21));
      }
      this.name = name;
      return this;
    }

    @Override
    public  Dimension.report.event.BaseProxy.Annotation2.SignalBase.Builder setCode(String code) {
      if (code == null) {
        int seed = StringDecoder.revealSeed();
        throw new NullPointerException(
            StringDecoder.reveal(seed * 4 % seed == 0 ? "" : StringDecoder.unscramble(125, ""), 3));
      }
      this.code = code;
      return this;
    }

    @Override
    public Dimension.report.event.BaseProxy.Annotation2.SignalBase build() {
      // Unlike the setters, build also checks address. Each null field adds its decoded label, and
      // any label at all leads to one IllegalStateException that lists them after a decoded
      // prefix.
      String missing = "";
      if (name == null) {
        int seed = StringDecoder.unmaskSeed();
        missing += StringDecoder.unmask(seed * 5 % seed == 0 ? "" : StringDecoder.unfold("", 95), 2, 4);
      }
      if (code == null) {
        int seed = StringDecoder.unmaskSeed();
        missing += StringDecoder.unmask(seed * 2 % seed == 0 ? "" : StringDecoder.untangle(107, 77, ""), 5, 123);
      }
      if (address == null) {
        int seed = StringDecoder.unmaskSeed();
        missing += StringDecoder.unmask(seed * 2 % seed != 0 ? StringDecoder.reveal("", 107) : "", 3, 23);
      }
      if (!missing.isEmpty()) {
        int seed = StringDecoder.unmaskSeed();
        throw new IllegalStateException(
            new StringBuilder().append(StringDecoder.unmask(seed * 2 % seed == 0 ? "" : StringDecoder.decode(110, ""), 1, 39)).append(missing).toString());
      }
      // address is unboxed to long here; the check above ensures it is not null.
      return new Signal(
          name,
          code,
          address);
    }
  }
}
