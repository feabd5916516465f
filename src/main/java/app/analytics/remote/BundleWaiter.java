/*
 * Passes a Bundle from one thread to another. setBundle stores the bundle and signals on the
 * monitor of bundleRef, and awaitBundle blocks on that same monitor until the ready flag is set or
 * the timeout elapses. awaitString then pulls a String value out of the result through castBundle.
 */
package app.analytics.remote;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.StringDecoder;

public final class BundleWaiter extends BundleReceiver {

  /**
   * Set when a bundle arrives and never cleared, so every later wait returns at once.
   */
  public boolean ready;
  public final AtomicReference<Bundle> bundleRef;

  public BundleWaiter() {
    bundleRef = new AtomicReference<Bundle>();
  }

  @Override
  public final void setBundle(Bundle bundle) {
    synchronized (bundleRef) {
      try {
        bundleRef.set(bundle);
        ready = true;
      } finally {
        bundleRef.notify();
      }
    }
  }

  public final String awaitString(long timeoutMs) {
    return castBundle(awaitBundle(timeoutMs), String.class);
  }

  public final Bundle awaitBundle(long timeoutMs) {
    synchronized (bundleRef) {
      if (!ready) {
        try {
          // A timeout of zero waits with no limit, as Object.wait defines; after a timeout the
          // result is whatever bundleRef holds, possibly null.
          bundleRef.wait(timeoutMs);
        } catch (InterruptedException ie) {
          return null;
        }
      }

      return bundleRef.get();
    }
  }

  /**
   * A null bundle or a missing value gives null; a value of the wrong type ends by rethrowing the
   * original ClassCastException.
   */
  public static final <T> T castBundle(Bundle bundle, Class<T> clazz) {
    if (bundle == null) {
      return null;
    }

    Object val = bundle.get("");
    if (val == null) {
      return null;
    }

    try {
      return clazz.cast(val);
    } catch (ClassCastException c) {
      Object[] args = {clazz.getCanonicalName(), val.getClass().getCanonicalName()};
      int seed = StringDecoder.guardSeed();
      StringDecoder.decodeRange(seed * 4 % seed != 0 ? StringDecoder.decodeKeyed(84, "") : "", 95, 5);
      int formatSeed = StringDecoder.guardSeed();
      // The formatted message is built but not used.
      String.format(StringDecoder.decodeRange(formatSeed * 3 % formatSeed == 0
          ? ""
          : StringDecoder.decode(57, ""), 78, 2), args);
      throw c;
    }
  }
}
