/*
 * Static helper that reports whether a string is null or has length zero; loading the class also
 * looks up a Logger named after it.
 */
package app.codec.rules;

import java.util.logging.Logger;

public final class StringChecks {
  static {
    Logger.getLogger(StringChecks.class.getName());
  }

  public static boolean isNullOrEmpty(String string) {
    // The || short-circuits, so isEmpty is never called on null; a single space has length 1 and
    // gives false.
    boolean isNullOrEmpty = string == null || string.isEmpty();

    return isNullOrEmpty;
  }
}
