/*
 * Wraps a single string value as an Entry, and only the nested Builder can create one. The value
 * must be non-null: setValue rejects null immediately, and build rejects a builder whose value was
 * never set. equals and hashCode depend on value alone.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class Identifier extends Dimension.Session.Event.Entry {
  public final String value;

  private Identifier(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dimension.Session.Event.Entry) {
      Dimension.Session.Event.Entry that = (Dimension.Session.Event.Entry) o;
      return this.value.equals(((Identifier) that).value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For the value "a", whose hashCode is 97, the result is 1000003 ^ 97 = 999970.
    h$ ^= value.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Field label is decoded at runtime; a guard value picks the decoder call.
    StringBuilder builder = new StringBuilder();
    int guard = StringDecoder.valueGuard();
    return builder.append(StringDecoder.decodeValue(guard * 2 % guard == 0 ? "" : StringDecoder.decodeValue("", 1, 25), 87, 4)).append(value).append("").toString();
  }

  public static final class Builder extends Dimension.Session.Event.Entry.Builder {
    public String value;
    @Override
    public Dimension.Session.Event.Entry.Builder setValue(String value) {
      if (value == null) {
        int guard = StringDecoder.nameGuard();
        throw new NullPointerException(StringDecoder.decodeName(4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeLabel(94, 11, "")));
      }
      this.value = value;
      return this;
    }
    @Override
    public Dimension.Session.Event.Entry build() {
      String missing = "";
      if (this.value == null) {
        int guard = StringDecoder.textGuard();
        missing += StringDecoder.decodeText(guard * 3 % guard != 0 ? StringDecoder.decodePart(97, "") : "", 2, 9);
      }
      // missing is empty exactly when value was set, and that is the only condition build checks.
      if (!missing.isEmpty()) {
        int guard = StringDecoder.textGuard();
        throw new IllegalStateException(StringDecoder.decodeText(guard * 3 % guard != 0 ? StringDecoder.decodeKey("", 94) : "", 5, 3) + missing);
      }
      return new Identifier(
          this.value);
    }
  }

}
