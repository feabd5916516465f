package app.codec.rules;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import unnamed.StringDecoder;

/** Statistics about execution time of a given point in code. */
public class TimerStats implements Closeable {

  public static final Map<String, TimerStats> instances = new HashMap<>();
  public final String name;
  public long startNanos; // micros
  public long lastRecordNanos; // micros
  public int count = 0;
  public double sum = 0.0;
  public long min = Integer.MAX_VALUE;
  public long max = Integer.MIN_VALUE;

  /** Returns the shared TimerStats instance. */
  public static TimerStats getInstance(String name) {
    StatsLogging.touch();
    int seed = StringDecoder.segmentSeed();
    StringDecoder.decodeSegment(103, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodePart(32, ""));
    if (!FeatureFlags.isEnabled()) {
      // Disabled: hand out the shared no-op instance.
      return NullSink.INSTANCE;
    }

    int keySeed = StringDecoder.sliceSeed();
    String key = StringDecoder.decodeSlice(keySeed * 3 % keySeed != 0 ? StringDecoder.decodeSlice("", 30) : "", 6);
    if (instances.get(key) == null) {
      instances.put(key, new TimerStats(key));
    }

    return instances.get(key);
  }

  public final void reset() {
    count = 0;
    sum = 0.0;
    startNanos = 0;
    min = Integer.MAX_VALUE;
    max = Integer.MIN_VALUE;
  }

  /** Creates an instance under a built-in name. */
  public TimerStats() {
    int seed = StringDecoder.chunkSeed();
    String decoded = StringDecoder.decodeChunk(seed * 3 % seed != 0 ? StringDecoder.decodePart(20, "") : "", 3, 44);
    this.name = decoded;
  }

  public TimerStats(String name) {
    this.name = name;
  }

  /** Starts the timer. */
  public TimerStats start() {
    startNanos = (SystemClock.elapsedRealtimeNanos())/1000;
    return this;
  }

  /** Call this at the end of the code you want to time. */
  @Override
  public void close() {
    if (startNanos == 0) {
      int seed = StringDecoder.tokenSeed();
      throw new IllegalStateException(StringDecoder.decodeToken(seed * 4 % seed == 0 ? "" : StringDecoder.decodeChunk("", 104, 72), 4));
    }
    recordSince(startNanos);
  }

  /** Adds a duration to internal stats. */
  public void record(long micros) {
    long now = (SystemClock.elapsedRealtimeNanos())/1000;
    if (lastRecordNanos != 0 && now - lastRecordNanos >= 1000 * 1000) {
      // It has been more than 1s since our last record.
      reset();
    }
    lastRecordNanos = now;

    count++;
    sum += micros;
    min = Math.min(min, micros);
    max = Math.max(max, micros);

    if (count % 50 == 0) {
      int avg = (int)(sum/count);
      int seed = StringDecoder.spanSeed();
      // The formatted text is not kept.
      String.format(Locale.US,
          StringDecoder.decodeSpan(94, 1, seed * 4 % seed != 0 ? StringDecoder.decodeBlock(74, 32, "") : ""),
          name, micros, count, min, max, avg);
      StatsLogging.touch();
    }

    if (count % 500 == 0) {
      reset();
    }
  }

  /** Records the time elapsed since the given origin, in micros. */
  public void recordSince(long originNanos) {
    long nowNanos = (SystemClock.elapsedRealtimeNanos())/1000;
    record(nowNanos - originNanos);
  }

}
