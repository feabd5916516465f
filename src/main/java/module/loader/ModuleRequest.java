/*
 * Value object holding a module name, an enabled flag and a version, with equals, hashCode and
 * toString computed from those three fields.
 */
package module.loader;

import unnamed.StringDecoder;

public final class ModuleRequest extends ModuleRequestBase {
  public final String name;
  public final boolean enabled;
  public final int version;

  @Override
  public final boolean equals(final Object that) {
    if (that == this) {
      return true;
    }
    if (that instanceof ModuleRequestBase) {
      ModuleRequest t = (ModuleRequest) that;
      // name must be non-null here and in hashCode and toString, or they throw
      // NullPointerException.
      return this.name.equals(t.name)
          && this.enabled == t.enabled
          && this.version == t.version;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its value. For example,
    // the first step gives 1 × 1000003 = 1000003, which is then XORed with name.hashCode(). The
    // booleans use 1231 and 1237, as Boolean.hashCode does.
    int h0 = 1;
    h0 *= 1000003;
    h0 ^= this.name.hashCode();
    h0 *= 1000003;
    h0 ^= this.enabled ? 1231 : 1237;
    h0 *= 1000003;
    h0 ^= this.version;
    return h0;
  }

  @Override
  public final String toString() {
    // The 84 extra characters only pre-size the builder; it grows if the labels and values need
    // more room.
    StringBuilder builder = new StringBuilder(name.length() + 84);
    int seed = StringDecoder.seed();
    builder.append(StringDecoder.decode(70, 3,
            seed * 2 % seed == 0 ? "" : StringDecoder.unscramble("", 4, 2)))
        .append(name);
    int seed1 = StringDecoder.seed();
    builder.append(StringDecoder.decode(112, 1,
            seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeShifted(79, 21, "")))
        .append(enabled);
    int seed2 = StringDecoder.seed();
    return builder.append(StringDecoder.decode(84, 1,
            seed2 * 4 % seed2 == 0 ? "" : StringDecoder.unxor("", 14)))
        .append(version)
        .append("")
        .toString();
  }

  public ModuleRequest(String name, boolean enabled, int version) {
    this.name = name;
    this.enabled = enabled;
    this.version = version;
  }
}
