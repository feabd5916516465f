/*
 * Describes a session signal: its number, a name, a code string and a completeness flag. Only the
 * nested Builder can construct one. Its setName and setCode reject null, signal and complete are
 * assigned through public fields, and build throws IllegalStateException that lists every field
 * still null. Because build requires all four fields, equals and hashCode can dereference name and
 * code without null checks.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class SignalInfo extends Dimension.Session.Signal {
  public final int signal;
  public final String name;
  public final String code;
  public final boolean complete;

  private SignalInfo(int signal, String name, String code, boolean complete) {
    this.signal = signal;
    this.name = name;
    this.code = code;
    this.complete = complete;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignalInfo) {
      Dimension.Session.Signal that = (Dimension.Session.Signal) o;
      SignalInfo other = (SignalInfo) that;
      // The primitive comparison of signal runs first, so the strings are compared only when the
      // numbers match.
      return (this.signal == other.signal)
           && (this.name.equals(other.name))
           && (this.code.equals(other.code))
           && (this.complete == other.complete);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= signal;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    // complete contributes 1231 when true and 1237 when false.
    h$ ^= complete ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    // Field labels are decoded at runtime; a guard value picks the decoder call.
    StringBuilder builder = new StringBuilder();
    // If textGuard returns 0, the modulo throws ArithmeticException before any label is appended.
    int guard = StringDecoder.textGuard();
    builder.append(StringDecoder.decodeText(guard * 3 % guard != 0 ? StringDecoder.decodeToken("", 24, 31) : "", 2, 59)).append(signal);
    guard = StringDecoder.textGuard();
    builder.append(StringDecoder.decodeText(guard * 3 % guard == 0 ? "" : StringDecoder.decodeName(96, ""), 6, 21)).append(name);
    guard = StringDecoder.textGuard();
    builder.append(StringDecoder.decodeText(guard * 4 % guard != 0 ? StringDecoder.decodeName(92, "") : "", 4, 58)).append(code);
    guard = StringDecoder.textGuard();
    return builder.append(StringDecoder.decodeText(guard * 5 % guard != 0 ? StringDecoder.decodeText("", 67, 64) : "", 2, 30)).append(complete).append("").toString();
  }

  public static final class Builder extends Dimension.Session.Signal.Builder {
    /**
     * Boxed types let build tell an unset field from a real 0 or false.
     */
    public Integer signal;
    public String name;
    public String code;
    public Boolean complete;
    @Override
    public Dimension.Session.Signal.Builder setName(String name) {
      if (name == null) {
        int guard = StringDecoder.entryGuard();
        throw new NullPointerException(StringDecoder.decodeEntry(59, 5, guard * 2 % guard != 0 ? StringDecoder.decodeLabel(64, 25, "") : ""));
      }
      this.name = name;
      return this;
    }
    @Override
    public Dimension.Session.Signal.Builder setCode(String code) {
      if (code == null) {
        int guard = StringDecoder.entryGuard();
        throw new NullPointerException(StringDecoder.decodeEntry(34, 2, guard * 3 % guard != 0 ? StringDecoder.decodeMessage("", 16) : ""));
      }
      this.code = code;
      return this;
    }
    @Override
    public Dimension.Session.Signal build() {
      String missing = "";
      if (this.signal == null) {
        int guard = StringDecoder.entryGuard();
        missing += StringDecoder.decodeEntry(112, 2, guard * 5 % guard == 0 ? "" : StringDecoder.decodeValue("", 51, 107));
      }
      if (this.name == null) {
        int guard = StringDecoder.entryGuard();
        missing += StringDecoder.decodeEntry(93, 4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeValue("", 50, 65));
      }
      if (this.code == null) {
        int guard = StringDecoder.entryGuard();
        missing += StringDecoder.decodeEntry(117, 3, guard * 2 % guard == 0 ? "" : StringDecoder.decodeValue("", 107, 82));
      }
      if (this.complete == null) {
        int guard = StringDecoder.entryGuard();
        missing += StringDecoder.decodeEntry(91, 3, guard * 4 % guard != 0 ? StringDecoder.decodeToken("", 60, 19) : "");
      }
      if (!missing.isEmpty()) {
        int guard = StringDecoder.entryGuard();
        throw new IllegalStateException(StringDecoder.decodeEntry(53, 2, guard * 4 % guard == 0 ? "" : StringDecoder.decodeLabel(55, 100, "")) + missing);
      }
      // Reached only when all four fields are non-null, so unboxing signal and complete cannot
      // throw.
      return new SignalInfo(
          this.signal,
          this.name,
          this.code,
          this.complete);
    }
  }

}
