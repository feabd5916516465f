/*
 * Bundles the parts of one execution: a list of threads, an exception, a signal, and a list of
 * binaries typed as FrameBase. ExecutionBuilder gathers these parts, and its setters reject null
 * for the two lists. build refuses to create an instance unless all four parts are set, so every
 * Execution has non-null fields. equals and hashCode rely on that and call each field's methods
 * directly, so two executions match only when all four parts match by their own equals.
 */
package app.crash.report.model;

import unnamed.StringDecoder;

public final class Execution extends 
Dimension.report.event.BaseProxy.Annotation2 {
  public final ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread> threads;
  public final Dimension.report.event.BaseProxy.Annotation2.ExceptionBase exception;
  public final Dimension.report.event.BaseProxy.Annotation2.SignalBase signal;
  public final ImmutableList<Dimension.report.event.BaseProxy.Annotation2.FrameBase> binaries;

  private Execution(
      ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread> threads,
      Dimension.report.event.BaseProxy.Annotation2.ExceptionBase exception,
      Dimension.report.event.BaseProxy.Annotation2.SignalBase signal,
      ImmutableList<Dimension.report.event.BaseProxy.Annotation2.FrameBase> binaries) {
    this.threads = threads;
    this.exception = exception;
    this.signal = signal;
    this.binaries = binaries;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Neither side needs a null check, since both objects came through build, which rejects any
    // null field.
    if (o instanceof Execution) {
      Execution that = (Execution) o;
      return (this.threads.equals(that.threads))
           && (this.exception.equals(that.exception))
           && (this.signal.equals(that.signal))
           && (this.binaries.equals(that.binaries));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Delegates to each part's hashCode, so a change in any thread, exception, signal or binary
    // changes this value too. This keeps hashCode in step with equals.
    h ^= this.threads.hashCode();
    h *= 1000003;
    h ^= this.exception.hashCode();
    h *= 1000003;
    h ^= this.signal.hashCode();
    h *= 1000003;
    h ^= this.binaries.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are decoded at runtime; the seed checks only choose the decoder's input.
    int seed = StringDecoder.unmaskSeed();
    builder.append(StringDecoder.unmask(seed * 3 % seed == 0 ? "" : StringDecoder.unfold("", 45), 6, 57)).append(threads);
    seed = StringDecoder.unmaskSeed();
    builder.append(StringDecoder.unmask(seed * 4 % seed != 0 ? StringDecoder.decode(80, "") : "", 2, 71)).append(exception);
    seed = StringDecoder.unmaskSeed();
    builder.append(StringDecoder.unmask(seed * 2 % seed != 0 ? StringDecoder.decode(73, "") : "", 5, 78)).append(signal);
    seed = StringDecoder.unmaskSeed();
    builder.append(StringDecoder.unmask(seed * 3 % seed != 0 ? StringDecoder.decode(104, "") : "", 3, 107)).append(binaries);
    return builder.append("").toString();
  }

  public static final class ExecutionBuilder extends Builder {
    /**
     * Public fields start as null; the setters below or direct assignment fill them, and build
     * reads them.
     */
    public ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread> threads;
    public Dimension.report.event.BaseProxy.Annotation2.ExceptionBase exception;
    public Dimension.report.event.BaseProxy.Annotation2.SignalBase signal;
    public ImmutableList<Dimension.report.event.BaseProxy.Annotation2.FrameBase> binaries;

    @Override
    public Builder setThreads(
        ImmutableList<Dimension.report.event.BaseProxy.Annotation2.Thread> threads) {
      if (threads == null) {
        int seed = StringDecoder.decodeSeed();
        throw new NullPointerException(
            StringDecoder.decode(4, seed * 2 % seed != 0 ? StringDecoder.unshuffle(72, 123, "") : ""));
      }
      this.threads = threads;
      return this;
    }

    @Override
    public Builder setException(
        Dimension.report.event.BaseProxy.Annotation2.ExceptionBase exception) {
      // Accepts null, unlike setThreads. A null exception is only reported later, when build lists
      // it as missing.
      this.exception = exception;
      return this;
    }

    @Override
    public Builder setSignal(
        Dimension.report.event.BaseProxy.Annotation2.SignalBase signal) {
      // Works like setException: a null signal passes here and is reported by build.
      this.signal = signal;
      return this;
    }

    @Override
    public Builder setBinaries(
        ImmutableList<Dimension.report.event.BaseProxy.Annotation2.FrameBase> binaries) {
      if (binaries == null) {
        int seed = StringDecoder.revealSeed();
        throw new NullPointerException(
            StringDecoder.reveal(seed * 4 % seed == 0 ? "" : StringDecoder.unlock(52, 106, ""), 1));
      }
      this.binaries = binaries;
      return this;
    }

    @Override
    public Dimension.report.event.BaseProxy.Annotation2 build() {
      // All four fields are required, so a missing exception or signal fails in the same way as a
      // missing list. The decoded labels of the null fields are appended in field order and thrown
      // together after a decoded prefix.
      String missing = "";
      if (threads == null) {
        int seed = StringDecoder.revealSeed();
        missing += StringDecoder.reveal(seed * 5 % seed == 0 ? "" : StringDecoder.reveal("", 99), 2);
      }
      if (exception == null) {
        int seed = StringDecoder.revealSeed();
        missing += StringDecoder.reveal(seed * 2 % seed == 0 ? "" : StringDecoder.reveal("", 8), 3);
      }
      if (signal == null) {
        int seed = StringDecoder.revealSeed();
        missing += StringDecoder.reveal(seed * 5 % seed == 0 ? "" : StringDecoder.unshuffle(87, 69, ""), 2);
      }
      if (binaries == null) {
        int seed = StringDecoder.revealSeed();
        missing += StringDecoder.reveal(seed * 2 % seed == 0 ? "" : StringDecoder.unshuffle(34, 101, ""), 5);
      }
      if (!missing.isEmpty()) {
        int seed = StringDecoder.revealSeed();
        throw new IllegalStateException(
            new StringBuilder()
      .append(StringDecoder.reveal(seed * 2 % seed != 0 ? StringDecoder.unscramble(107, "") : "", 3)).append(missing).toString());
      }
      // Every argument is non-null at this point, which is what equals and hashCode above assume.
      return new Execution(threads, exception, signal, binaries);
    }

  }
}
