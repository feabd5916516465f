/*
 * Represents an Optional with no value: isPresent is false, get always throws
 * IllegalStateException, equals holds only for the very same object, and hashCode returns one
 * fixed number for every instance.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class Absent<T> extends Optional<T> {
  public static final Absent<Object> INSTANCE = new Absent<>();

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public T get() {
    int seed;
    // The exception text is built by StringDecoder.
    throw new IllegalStateException(StringDecoder.unwrap(87, 3,
        (seed = StringDecoder.checkValue()) * 3 % seed != 0 ? StringDecoder.unscramble(94, "")
        : ""));
  }

  @Override
  public boolean equals(Object obj) {
    return (obj == this);
  }

  @Override
  public int hashCode() {
    return 2040732332;
  }

  @Override
  public  String toString() {
    int seed = StringDecoder.baseValue();
    return StringDecoder.restore(2,
        seed * 4 % seed == 0 ? "" : StringDecoder.restore(8, ""));
  }
}
