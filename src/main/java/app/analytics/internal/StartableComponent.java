/*
 * Gives components a one-time start, and the constructor increments the owner's sequence for every
 * component built. start marks the component started and increments app.counter only when
 * isEnabled returns false. startUnchecked runs the onStart hook and then does the same
 * unconditionally. Starting an already started component either way throws IllegalStateException,
 * and checkStarted throws until a start has succeeded.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public abstract class StartableComponent extends BaseAppComponent {
  public boolean started;

  public StartableComponent(MeasurementService2 ourConfig) {
    super(ourConfig);
    ourConfig.sequence++;
  }

  public final void start() {
    if (started) {
      String prefix = "";

      int seed2 = StringDecoder.nextCounter();
      if (seed2 * 2 % seed2 != 0){
          prefix = StringDecoder.decodeWithCounter(55, 98, prefix);
      }


      throw new IllegalStateException(
              StringDecoder.decodeWithCounter(41, 3, prefix));
    }

    // When isEnabled is true, start leaves started false, so start may be called again and
    // checkStarted keeps throwing.
    if (!isEnabled()) {
      app.counter.incrementAndGet();
      started = true;
    }
  }

  public final void startUnchecked() {
    if (started) {
      int seed2 = StringDecoder.nextToken();

      String prefix = "";
      if (seed2 * 3 % seed2 != 0) {
         prefix = StringDecoder.decodeWithNonce(prefix, 15, 114);
      }

      throw new IllegalStateException(StringDecoder.decodeWithToken(prefix, 14, 6));
    }

    // onStart runs before started is set, so checkStarted called from it throws.
    onStart();
    app.counter.incrementAndGet();
    started = true;
  }

  public abstract boolean isEnabled();

  public void onStart() {}

  public final boolean isStarted() {
    return started;
  }

  public final void checkStarted() {
    if (!isStarted()) {
      int rand = StringDecoder.nextSalt();
      String prefix = "";

      if (rand * 4 % rand != 0) {
          prefix = StringDecoder.decodeWithNonce("", 26, 64);
      }

      throw new IllegalStateException(
              StringDecoder.decodeWithSalt(prefix, 5)
      );
    }
  }
}
