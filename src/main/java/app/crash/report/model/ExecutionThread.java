/*
 * Models one thread of an application's execution: a name, an importance number and an immutable
 * list of Frame values. The private constructor leaves the nested Builder as the only way to
 * create one. setName and setFrames refuse null at once, importance is assigned through its public
 * field, and build refuses to finish while any of the three is missing. equals and hashCode cover
 * all three fields and compare frames through the list's own equals and hashCode.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class ExecutionThread extends Dimension.Session.Event.Application.Execution.Thread {
  public final String name;
  public final int importance;
  public final ImmutableList<Dimension.Session.Event.Application.Execution.Thread.Frame> frames;

  private ExecutionThread(String name, int importance, ImmutableList<Dimension.Session.Event.Application.Execution.Thread.Frame> frames) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExecutionThread) {
      Dimension.Session.Event.Application.Execution.Thread that = (Dimension.Session.Event.Application.Execution.Thread) o;
      ExecutionThread other = (ExecutionThread) that;
      // name and frames are dereferenced without null checks because build makes sure both are
      // non-null for every instance it creates.
      return (this.name.equals(other.name))
           && (this.importance == other.importance)
           && (this.frames.equals(other.frames));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // importance is XORed in as its raw int, so an importance of 0 leaves the running value
    // unchanged at this step.
    h$ ^= importance;
    h$ *= 1000003;
    h$ ^= frames.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Field labels are decoded at runtime; a guard value picks the decoder call.
    StringBuilder builder = new StringBuilder();
    int guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(35, 2, guard * 5 % guard == 0 ? "" : StringDecoder.decodeEntry(66, 43, ""))).append(name);
    guard = StringDecoder.labelGuard();
    builder.append(StringDecoder.decodeLabel(38, 3, guard * 4 % guard != 0 ? StringDecoder.decodeText("", 12, 34) : "")).append(importance);
    guard = StringDecoder.labelGuard();
    return builder.append(StringDecoder.decodeLabel(63, 2, guard * 5 % guard != 0 ? StringDecoder.decodeToken("", 65, 79) : "")).append(frames).append("").toString();
  }

  public static final class Builder extends Dimension.Session.Event.Application.Execution.Thread.Builder {
    public String name;
    /**
     * Boxed so that build can tell an unset importance from 0. No setter is shown, so it is
     * assigned directly.
     */
    public Integer importance;
    public ImmutableList<Dimension.Session.Event.Application.Execution.Thread.Frame> frames;
    @Override
    public Dimension.Session.Event.Application.Execution.Thread.Builder setName(String name) {
      if (name == null) {
        int guard = StringDecoder.textGuard();
        throw new NullPointerException(StringDecoder.decodeText(guard * 5 % guard != 0 ? StringDecoder.decodeEntry(95, 38, "") : "", 5, 7));
      }
      this.name = name;
      return this;
    }
    @Override
    public Dimension.Session.Event.Application.Execution.Thread.Builder setFrames(ImmutableList<Dimension.Session.Event.Application.Execution.Thread.Frame> frames) {
      if (frames == null) {
        int guard = StringDecoder.messageGuard();
        throw new NullPointerException(StringDecoder.decodeMessage(guard * 5 % guard != 0 ? StringDecoder.decodeField(90, 112, "") : "", 4));
      }
      this.frames = frames;
      return this;
    }
    @Override
    public Dimension.Session.Event.Application.Execution.Thread build() {
      String missing = "";
      if (this.name == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(5, guard * 3 % guard == 0 ? "" : StringDecoder.decodeMessage("", 61));
      }
      if (this.importance == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(3, guard * 4 % guard == 0 ? "" : StringDecoder.decodeMessage("", 29));
      }
      if (this.frames == null) {
        int guard = StringDecoder.nameGuard();
        missing += StringDecoder.decodeName(5, guard * 4 % guard == 0 ? "" : StringDecoder.decodePart(97, ""));
      }
      if (!missing.isEmpty()) {
        int guard = StringDecoder.nameGuard();
        throw new IllegalStateException(StringDecoder.decodeName(2, guard * 5 % guard == 0 ? "" : StringDecoder.decodePart(17, "")) + missing);
      }
      // Reached only with all three fields set, so unboxing importance here is safe.
      return new ExecutionThread(
          this.name,
          this.importance,
          this.frames);
    }
  }

}
