/*
 * Represents one frame of a thread's stack: an address, a symbol, an optional file, an offset and
 * an importance number. Instances come only from the nested Builder. build requires address,
 * symbol, offset and importance but lets file stay null, and setSymbol rejects null up front.
 * equals and hashCode cover all five fields and are null-safe only for file, the one field the
 * builder leaves optional.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class StackFrame extends Dimension.Session.Event.Application.Execution.Thread.Frame {
  public final long address;
  public final String symbol;
  /**
   * May be null when the builder never set it. toString then appends the text "null" for it.
   */
  public final String file;
  public final long offset;
  public final int importance;

  private StackFrame(
      long address,
      String symbol,
      String file,
      long offset,
      int importance) {
    this.address = address;
    this.symbol = symbol;
    this.file = file;
    this.offset = offset;
    this.importance = importance;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StackFrame) {
      Dimension.Session.Event.Application.Execution.Thread.Frame that = (Dimension.Session.Event.Application.Execution.Thread.Frame) o;
      StackFrame other = (StackFrame) that;
      return (this.address == other.address)
           && (this.symbol.equals(other.symbol))
           && ((this.file == null) ? (other.file == null) : this.file.equals(other.file))
           && (this.offset == other.offset)
           && (this.importance == other.importance);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((address >>> 32) ^ address);
    h$ *= 1000003;
    h$ ^= symbol.hashCode();
    h$ *= 1000003;
    // A null file contributes 0 to the hash.
    h$ ^= (file == null) ? 0 : file.hashCode();
    h$ *= 1000003;
    // A small non-negative offset such as 7 folds to itself, because its high half is 0 and 0 ^ 7
    // = 7.
    h$ ^= (int) ((offset >>> 32) ^ offset);
    h$ *= 1000003;
    h$ ^= importance;
    return h$;
  }

  @Override
  public String toString() {
    // Field labels are decoded at runtime; a guard value picks the decoder call.
    StringBuilder builder = new StringBuilder();
    // If fieldGuard returns 0, the modulo throws ArithmeticException before anything is appended.
    int guard = StringDecoder.fieldGuard();
    builder.append(StringDecoder.decodeField(91, 1, guard * 4 % guard != 0 ? StringDecoder.decodeMessage("", 31) : "")).append(address);
    guard = StringDecoder.fieldGuard();
    builder.append(StringDecoder.decodeField(25, 5, guard * 2 % guard != 0 ? StringDecoder.decodeName(79, "") : "")).append(symbol);
    guard = StringDecoder.fieldGuard();
    builder.append(StringDecoder.decodeField(43, 3, guard * 4 % guard == 0 ? "" : StringDecoder.decodeLabel(13, 126, ""))).append(file);
    guard = StringDecoder.fieldGuard();
    builder.append(StringDecoder.decodeField(17, 2, guard * 2 % guard == 0 ? "" : StringDecoder.decodeText("", 78, 119))).append(offset);
    guard = StringDecoder.fieldGuard();
    return builder.append(StringDecoder.decodeField(41, 2, guard * 3 % guard == 0 ? "" : StringDecoder.decodeLabel(58, 41, ""))).append(importance).append("").toString();
  }

  public static final class Builder extends Dimension.Session.Event.Application.Execution.Thread.Frame.Builder {
    /**
     * Boxed so that build can detect unset values. Only symbol has a setter with a null check; the
     * other fields are assigned directly.
     */
    public Long address;
    public String symbol;
    public String file;
    public Long offset;
    public Integer importance;
    @Override
    public Dimension.Session.Event.Application.Execution.Thread.Frame.Builder setSymbol(String symbol) {
      if (symbol == null) {
        int guard = StringDecoder.messageGuard();
        throw new NullPointerException(StringDecoder.decodeMessage(guard * 4 % guard == 0 ? "" : StringDecoder.decodeField(79, 113, ""), 4));
      }
      this.symbol = symbol;
      return this;
    }
    @Override
    public Dimension.Session.Event.Application.Execution.Thread.Frame build() {
      String missing = "";
      if (this.address == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(3, guard * 5 % guard != 0 ? StringDecoder.decodeEntry(100, 95, "") : "");
      }
      if (this.symbol == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(4, guard * 5 % guard != 0 ? StringDecoder.decodeText("", 5, 100) : "");
      }
      if (this.offset == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(4, guard * 3 % guard != 0 ? StringDecoder.decodeEntry(59, 52, "") : "");
      }
      if (this.importance == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(1, guard * 4 % guard == 0 ? "" : StringDecoder.decodeField(83, 51, ""));
      }
      if (!missing.isEmpty()) {
        int guard = StringDecoder.nameGuard();
        throw new IllegalStateException(StringDecoder.decodeName(4, guard * 5 % guard == 0 ? "" : StringDecoder.decodeName(76, "")) + missing);
      }
      // Reached only when the four required fields are set, so unboxing address, offset and
      // importance is safe, while file may still pass through as null.
      return new StackFrame(
          this.address,
          this.symbol,
          this.file,
          this.offset,
          this.importance);
    }
  }

}
