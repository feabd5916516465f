/*
 * Holds an exception entry as an immutable value: a required name, an optional reason, a required
 * list of frames typed as ThreadBuilder, an optional cause of the same base type, and a required
 * overflowCount. Instances come only from the nested ExceptionInfoBuilder. Its setters for name
 * and frames reject null at once, and build checks that name, frames and overflowCount were set
 * before calling the private constructor. equals, hashCode and toString delegate to cause, so when
 * the causes are ExceptionInfo objects they walk the whole chain.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class ExceptionInfo extends 
Dimension.report.event.BaseProxy.Annotation2.ExceptionBase {
  public final String name;
  public final String reason;
  public final ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread.ThreadBuilder> frames;
  public final Dimension.report.event.BaseProxy.Annotation2.ExceptionBase cause;
  /**
   * Stored as a primitive; the builder's boxed Integer is unboxed when build passes it here.
   */
  public final int overflowCount;

  private ExceptionInfo(
      String name,
      String reason,
      ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread.ThreadBuilder> frames,
      Dimension.report.event.BaseProxy.Annotation2.ExceptionBase cause,
      int overflowCount) {
    this.name = name;
    this.reason = reason;
    this.frames = frames;
    this.cause = cause;
    this.overflowCount = overflowCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExceptionInfo) {
      ExceptionInfo that = (ExceptionInfo) o;
      // name and frames are used directly because build never lets them be null. reason and cause
      // are compared null-safely, and two nulls count as equal.
      return (this.name.equals(that.name))
           && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason))
           && (this.frames.equals(that.frames))
           && ((this.cause == null) ? (that.cause == null) : this.cause.equals(that.cause))
           && (this.overflowCount == that.overflowCount);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (reason == null) ? 0 : reason.hashCode();
    h *= 1000003;
    h ^= frames.hashCode();
    h *= 1000003;
    h ^= (cause == null) ? 0 : cause.hashCode();
    h *= 1000003;
    // The int count is mixed in as it is. Each earlier step multiplied by 1000003, so the order of
    // the fields affects the result.
    h ^= overflowCount;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are decoded at runtime; the seed checks only choose the decoder's input.
    int seed = StringDecoder.unwrapSeed();
    builder.append(StringDecoder.unwrap(seed * 2 % seed == 0 ? "" : StringDecoder.unshuffle(121, 74, ""), 3, 66)).append(name);
    seed = StringDecoder.unwrapSeed();
    builder.append(StringDecoder.unwrap(seed * 5 % seed != 0 ? StringDecoder.unmask("", 4, 115) : "", 5, 96)).append(reason);
    seed = StringDecoder.unwrapSeed();
    builder.append(StringDecoder.unwrap(seed * 5 % seed != 0 ? StringDecoder.unshuffle(119, 102, "") : "", 2, 119)).append(frames);
    seed = StringDecoder.unwrapSeed();
    builder.append(StringDecoder.unwrap(seed * 2 % seed != 0 ? StringDecoder.unshuffle(112, 35, "") : "", 1, 113)).append(cause);
    seed = StringDecoder.unwrapSeed();
    builder.append(StringDecoder.unwrap(seed * 3 % seed == 0 ? "" : StringDecoder.untangle(37, 31, ""), 3, 106)).append(overflowCount);
    return builder.append("").toString();
  }

  public static final class ExceptionInfoBuilder extends ExceptionBuilder {
    public String name;
    public String reason;
    public ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread.ThreadBuilder> frames;
    public Dimension.report.event.BaseProxy.Annotation2.ExceptionBase cause;
    /**
     * Boxed so that null marks an unset count; a set value of 0 still passes build.
     */
    public Integer overflowCount;

    @Override
    public ExceptionBuilder setName(String name) {
      if (name == null) {
        int seed = StringDecoder.untangleSeed();
        throw new NullPointerException(
            StringDecoder.untangle(104, 4, seed * 3 % seed != 0 ? StringDecoder.restore("", 70, 94) : ""));
      }
      this.name = name;
      return this;
    }

    @Override
    public ExceptionBuilder setFrames(
        ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread.ThreadBuilder> frames) {
      // Rejecting null here fails at the call that passed it, rather than later in build. build
      // does not require reason or cause, so those may stay null.
      if (frames == null) {
        int seed = StringDecoder.unscrambleSeed();
        throw new NullPointerException(
            StringDecoder.unscramble(5, seed * 3 % seed != 0 ? StringDecoder.unmask("", 52, 1) : ""));
      }
      this.frames = frames;
      return this;
    }

    @Override
    public Dimension.report.event.BaseProxy.Annotation2.ExceptionBase build() {
      // Adds a decoded label for each of name, frames and overflowCount that is still null. If any
      // label was added, the whole string follows a decoded prefix in a single
      // IllegalStateException.
      String missing = "";
      if (name == null) {
        int seed = StringDecoder.unfoldSeed();
        missing += StringDecoder.unfold(seed * 5 % seed != 0 ? StringDecoder.unshuffle(106, 10, "") : "", 5);
      }
      if (frames == null) {
        int seed = StringDecoder.unfoldSeed();
        missing += StringDecoder.unfold(seed * 2 % seed == 0 ? "" : StringDecoder.unwrap("", 126, 30), 3);
      }
      if (overflowCount == null) {
        int seed = StringDecoder.unfoldSeed();
        missing += StringDecoder.unfold(seed * 3 % seed != 0 ? StringDecoder.decode(116, "") : "", 4);
      }
      if (!missing.isEmpty()) {
        int seed = StringDecoder.unfoldSeed();
        throw new IllegalStateException(
            new StringBuilder().append(StringDecoder.unfold(seed * 5 % seed == 0 ? "" : StringDecoder.unlock(106, 106, ""), 2)).append(missing).toString());
      }
      // Unboxing overflowCount here cannot throw, because the check above already rejected null.
      return new ExceptionInfo(
          name,
          reason,
          frames,
          cause,
          overflowCount);
    }
  }
}
