/*
 * Formats a log template with up to three arguments and, once prefs report started, stores the
 * result through the prefs' sessionTimer. The stored text is prefixed by a character picked by
 * index, a status character and a status time. Both status values are cached lazily on the shared
 * logger, so they are computed at most once per logger.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public final class LogMessageTask implements Runnable {
  public final int index;
  public final String template;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Logger2 logger;

  public LogMessageTask(Logger2 logger, int index, String template, Object arg1, Object arg2, Object arg3) {
    this.logger = logger;
    this.index = index;
    this.template = template;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void run() {
    int i;
    AppPrefs prefs = this.logger.app.getPrefs();
    if (prefs.isStarted()) {
      // A zero statusChar means not yet set. It becomes one of two codes depending on
      // isMainProcessCheck.
      if (this.logger.statusChar == 0) {
        if (this.logger.app.featureFlags.isMainProcessCheck()) {
          ThreadUtils monitor = this.logger.app.monitor;
          i = 67;
        } else {
          ThreadUtils monitor = this.logger.app.monitor;
          i = 99;
        }
        this.logger.statusChar = (char) i;
      }
      // A negative statusTime means unset. Once assigned, every later task reuses the stored
      // value.
      if (this.logger.statusTime < 0) {
        this.logger.app.featureFlags.getVersion();
        this.logger.statusTime = 39065L;
      }
      int position = this.index;
      int key = StringDecoder.unpackKey();
      // index is used as a position in this string, so it must be below the string's length or
      // charAt throws.
      char charAt = StringDecoder.unpack(key * 4 % key != 0 ? StringDecoder.decode("", 84) : "", 89, 4).charAt(position);
      char firstChar = this.logger.statusChar;
      long timestamp = this.logger.statusTime;
      String formatMessage = Logger2.formatMessage(true, this.template, this.arg1, this.arg2, this.arg3);
      StringBuilder sb = new StringBuilder(24 + String.valueOf(formatMessage).length());
      sb.append("").append(charAt).append(firstChar).append(timestamp).append("").append(formatMessage);
      String message = sb.toString();
      // Over-long output is replaced by the raw template cut to 1024 characters, dropping the
      // prefix and the arguments. For example, a 1500-character result with a 2000-character
      // template stores the template's first 1024 characters.
      if (message.length() > 1024) {
        message = this.template.substring(0, Math.min(1024, this.template.length()));
      }
      // When no sessionTimer is present, the message is built but never stored.
      if (prefs.sessionTimer != null) {
        prefs.sessionTimer.storeValue(message, 1L);
      }
    } else {
      this.logger.getLogTag();
      int key = StringDecoder.unpackKey();
      StringDecoder.unpack(key * 4 % key != 0 ? StringDecoder.expand(35, "") : "", 59, 5);
    }
  }
}
