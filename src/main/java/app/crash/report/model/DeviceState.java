/*
 * Holds one immutable snapshot of device readings (battery level and velocity, an emulator flag,
 * orientation, and RAM and disk use) as the Device type it extends. The constructor is private, so
 * instances come only from the nested Builder. Callers fill the Builder's public fields and call
 * build, which refuses to finish unless every field except batteryLevel is set. equals and
 * hashCode cover all six fields and treat a null batteryLevel as a value of its own, so equal
 * snapshots hash alike. toString joins decoded labels with the field values.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class DeviceState extends Dimension.Session.Event.Device {
  /**
   * This is the one field the builder leaves optional, so it may be null; it is a boxed Double for
   * that reason.
   */
  public final Double batteryLevel;
  public final int batteryVelocity;
  public final boolean proxyEmulator;
  public final int orientation;
  public final long ramUsed;
  public final long diskUsed;

  private DeviceState(
      Double batteryLevel,
      int batteryVelocity,
      boolean proxyEmulator,
      int orientation,
      long ramUsed,
      long diskUsed) {
    this.batteryLevel = batteryLevel;
    this.batteryVelocity = batteryVelocity;
    this.proxyEmulator = proxyEmulator;
    this.orientation = orientation;
    this.ramUsed = ramUsed;
    this.diskUsed = diskUsed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceState) {
      Dimension.Session.Event.Device that = (Dimension.Session.Event.Device) o;
      DeviceState other = (DeviceState) that;
      // batteryLevel is compared null-safely and the primitives by ==, so two snapshots that both
      // lack a battery level and agree on the other fields are equal.
      return ((this.batteryLevel == null) ? (other.batteryLevel == null) : this.batteryLevel.equals(other.batteryLevel))
           && (this.batteryVelocity == other.batteryVelocity)
           && (this.proxyEmulator == other.proxyEmulator)
           && (this.orientation == other.orientation)
           && (this.ramUsed == other.ramUsed)
           && (this.diskUsed == other.diskUsed);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one field's hash, so the
    // order of the fields changes the result. A null batteryLevel contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (batteryLevel == null) ? 0 : this.batteryLevel.hashCode();
    h$ *= 1000003;
    h$ ^= batteryVelocity;
    h$ *= 1000003;
    // Booleans mix in 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= proxyEmulator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= orientation;
    h$ *= 1000003;
    // Longs are folded to an int by XORing the high half into the low half. For ramUsed = 2^32 + 5
    // this is 1 ^ (2^32 + 5) = 2^32 + 4, which casts to 4.
    h$ ^= (int) ((ramUsed >>> 32) ^ ramUsed);
    h$ *= 1000003;
    h$ ^= (int) ((diskUsed >>> 32) ^ diskUsed);
    return h$;
  }

  @Override
  public String toString() {
    // Field labels are decoded at runtime; a guard value picks the decoder call.
    StringBuilder builder = new StringBuilder();
    // If labelGuard returns 0, the modulo on the next line throws ArithmeticException before
    // anything is appended.
    int guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(83, 1, guard * 4 % guard != 0 ? StringDecoder.decodeToken("", 48, 124) : "")).append(batteryLevel);
    guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(7, 4, guard * 5 % guard == 0 ? "" : StringDecoder.decodeKey("", 112))).append(batteryVelocity);
    guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(8, 5, guard * 5 % guard != 0 ? StringDecoder.decodeText("", 35, 126) : "")).append(proxyEmulator);
    guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(31, 2, guard * 5 % guard != 0 ? StringDecoder.decodeLabel(112, 99, "") : "")).append(orientation);
    guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(87, 4, guard * 4 % guard != 0 ? StringDecoder.decodeLabel(36, 118, "") : "")).append(ramUsed);
    guard = StringDecoder.labelGuard();
    return builder.append(StringDecoder.decodeLabel(26, 2, guard * 4 % guard != 0 ? StringDecoder.decodeField(46, 78, "") : "")).append(diskUsed).append("").toString();
  }

  public static final class Builder extends Dimension.Session.Event.Device.Builder {
    public Double batteryLevel;
    public Integer batteryVelocity;
    public Boolean proxyEmulator;
    public Integer orientation;
    public Long ramUsed;
    public Long diskUsed;
    /**
     * Appends one decoded fragment to missing for each unset required field and then throws
     * IllegalStateException with a decoded prefix plus all the fragments, so one failure reports
     * every gap at once.
     */
    @Override
    public Dimension.Session.Event.Device build() {
      String missing = "";
      // batteryLevel has no check, so it may stay null. The other five fields are boxed only so
      // that an unset value can be told apart from 0 or false.
      if (this.batteryVelocity == null) {
        int guard = StringDecoder.messageGuard();
        missing += StringDecoder.decodeMessage(guard * 2 % guard != 0 ? StringDecoder.decodeEntry(43, 103, "") : "", 5);
      }
      if (this.proxyEmulator == null) {
        int guard = StringDecoder.messageGuard();
        missing += StringDecoder.decodeMessage(guard * 4 % guard != 0 ? StringDecoder.decodePart(99, "") : "", 5);
      }
      if (this.orientation == null) {
        int guard = StringDecoder.messageGuard();
        missing += StringDecoder.decodeMessage(guard * 3 % guard != 0 ? StringDecoder.decodeToken("", 78, 15) : "", 3);
      }
      if (this.ramUsed == null) {
        int guard = StringDecoder.messageGuard();
        missing += StringDecoder.decodeMessage(guard * 5 % guard != 0 ? StringDecoder.decodeLabel(16, 21, "") : "", 2);
      }
      if (this.diskUsed == null) {
        int guard = StringDecoder.messageGuard();
        missing += StringDecoder.decodeMessage(guard * 5 % guard == 0 ? "" : StringDecoder.decodeMessage("", 116), 3);
      }
      if (!missing.isEmpty()) {
        int guard = StringDecoder.messageGuard();
        throw new IllegalStateException(StringDecoder.decodeMessage(guard * 3 % guard == 0 ? "" : StringDecoder.decodePart(88, ""), 1) + missing);
      }
      // This line is reached only when the five required fields are non-null, so unboxing them
      // into the constructor's primitive parameters cannot throw NullPointerException.
      return new DeviceState(
          this.batteryLevel,
          this.batteryVelocity,
          this.proxyEmulator,
          this.orientation,
          this.ramUsed,
          this.diskUsed);
    }
  }

}
