/*
 * Formats names, keys, params and bundles for log output. Only when isDebugLoggable is true is
 * each string looked up in StringTable2.secondaryStrings and, on a match, replaced by text built
 * from the primaryStrings entry at the same index and the original. Each kind of string has its
 * own static cache of built results, kept per index. When debug logging is off, strings come back
 * unchanged and bundles use Bundle.toString. bundleToString and arrayToString call each other to
 * print nested bundles, arrays and ArrayLists.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.StringDecoder;

public final class LogMessageFormatter extends StartableComponent {
  /**
   * Each cache is shared by all instances, filled lazily as an array sized to the replacement
   * table, and guarded by synchronizing on the AtomicReference itself.
   */
  public static final AtomicReference<String[]> mainScrubCache = new AtomicReference<>();

  public static final AtomicReference<String[]> keyScrubCache = new AtomicReference<>();

  public static final AtomicReference<String[]> eventScrubCache = new AtomicReference<>();

  public LogMessageFormatter(MeasurementService2 ourConfig) {
    super(ourConfig);
  }

  /**
   * Scans the tables in order and returns at the first match, so a string listed twice always maps
   * to its first index.
   */
  public static final String scrubValue(
      String value,
      String[] scrubChars,
      String[] replacementChars,
      AtomicReference<String[]> cache) {
    Preconditions.checkNotNull(scrubChars);
    Preconditions.checkNotNull(replacementChars);
    Preconditions.checkNotNull(cache);

    // Equal lengths keep index i valid in both tables and in the cache array.
    Preconditions.checkArgument(scrubChars.length == replacementChars.length);

    for (int i = 0; i < scrubChars.length; i++) {
      if (EventValidator.stringsEqual(value, scrubChars[i])) {
        // Locking here means only one cache array is ever created and each entry is built once,
        // even under concurrent calls.
        synchronized (cache) {
          String[] cachedResults = cache.get();
          if (cachedResults == null) {
            cachedResults = new String[replacementChars.length];
            cache.set(cachedResults);
          }

          String result = cachedResults[i];
          if (result == null) {
            // The result puts the replacement before the original, so the log shows both; for a
            // replacement "x" and original "y" the text starts with "x" and contains "y".
            result = replacementChars[i] + "" + scrubChars[i] + "";
            cachedResults[i] = result;
          }

          return result;
        }
      }
    }

    // A string with no match is returned unchanged.
    return value;
  }

  public final boolean isDebugLoggable() {
    ThreadUtils threadUtils = app.monitor;
    // Level 3 is Log.DEBUG, so scrubbing needs both hasNoAppId and debug logging enabled for this
    // tag.
    return app.hasNoAppId() && Log.isLoggable(app.getLogger().getLogTag(), 3);
  }

  @Override
  public final boolean isEnabled() {
    // Returning false makes start in StartableComponent mark this component started.
    return false;
  }

  /**
   * scrubName, scrubKey and scrubParam differ only in which cache they use, apart from the prefix
   * handling in scrubParam.
   */
  public final String scrubName(String str) {
    if (str == null) {
      return null;
    }

    if (!isDebugLoggable()) {
      return str;
    }

    return scrubValue(str, StringTable2.secondaryStrings, StringTable2.primaryStrings, mainScrubCache);
  }

  public final String scrubKey(String str) {
    if (str == null) {
      return null;
    }

    if (!isDebugLoggable()) {
      return str;
    }

    return scrubValue(
        str, StringTable2.secondaryStrings, StringTable2.primaryStrings, keyScrubCache);
  }

  public final String scrubParam(String str) {
    if (str == null) {
      return null;
    }

    if (!isDebugLoggable()) {
      return str;
    }

    int seed = StringDecoder.nextSalt();
    String prefix = StringDecoder.decodeWithSalt(4 * seed % seed != 0
            ? StringDecoder.decodeWithToken("", 91, 24)
            : "", 5);

    // A param with this prefix is wrapped in fixed text instead of being looked up in the tables.
    if (str.startsWith(prefix)) {
      StringBuilder builder = new StringBuilder();
      seed = StringDecoder.nextSalt();
      return
          builder.append(StringDecoder.decodeWithSalt(seed * 5 % seed == 0
                  ? ""
                  : StringDecoder.decodeKeyed(97, ""), 1))
              .append(str)
              .append("")
              .toString();
    } else {
      return scrubValue(
          str, StringTable2.secondaryStrings, StringTable2.primaryStrings, eventScrubCache);
    }
  }

  public final String bundleToString(Bundle bundle) {
    if (bundle == null) {
      return null;
    }

    if (!isDebugLoggable()) {
      return bundle.toString();
    }

    StringBuilder builder = new StringBuilder();
    int seed = StringDecoder.nextNonce();
    builder.append(StringDecoder.decodeWithNonce(seed * 5 % seed != 0 ? StringDecoder.decodeSpare("", 94, 70) : "", 4, 86));

    // The separator is skipped only while the builder length is exactly 8.
    for (String key : bundle.keySet()) {
      if (builder.length() != 8) {
        seed = StringDecoder.nextNonce();
        builder.append(StringDecoder.decodeWithNonce(seed * 5 % seed == 0 ? "" : StringDecoder.decodeShort("", 37), 3, 118));
      }

      builder.append(scrubKey(key));
      builder.append("");

      Object obj = bundle.get(key);

      // A nested Bundle goes through a one-element array so arrayToString prints it with
      // bundleToString.
      if (obj instanceof Bundle) {
        builder.append(arrayToString(new Object[]{(Bundle) obj}));
      } else if (obj instanceof Object[]) {
        builder.append(arrayToString((Object[]) obj));
      } else if (obj instanceof ArrayList) {
        builder.append(arrayToString(((ArrayList<?>) obj).toArray()));
      } else {
        // Other values use String.valueOf, so a null value prints as "null".
        builder.append(String.valueOf(obj));
      }
    }

    seed = StringDecoder.nextNonce();
    builder.append(StringDecoder.decodeWithNonce(seed * 4 % seed != 0 ? StringDecoder.decodeWithCounter(94, 54, "") : "", 2, 125));
    return builder.toString();
  }

  public final String arrayToString(Object[] array) {
    // A null array yields fixed text rather than null.
    if (array == null) {
        int seed = StringDecoder.nextCounter();
        return StringDecoder.decodeWithCounter(79, 5, seed * 5 % seed != 0 ? StringDecoder.decodeWithSeed(96, 51, "") : "");
    }

    StringBuilder builder = new StringBuilder();
    builder.append("");

    for (Object item : array) {
        String text;
        if (item instanceof Bundle) {
            text = this.bundleToString((Bundle) item);
        } else {
            text = String.valueOf(item);
        }

      if (text != null) {
          // The separator is skipped only while the builder length is exactly 1.
          if (builder.length() != 1) {
              int seed = StringDecoder.nextCounter();
              builder.append(StringDecoder.decodeWithCounter(94, 5, seed * 3 % seed != 0 ? StringDecoder.decodeFallback(53, 57, "") : ""));
          }

        builder.append(text);
      }
    }

    builder.append("");
    return builder.toString();
  }
}
