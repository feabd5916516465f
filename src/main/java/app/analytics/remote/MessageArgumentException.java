/*
 * IllegalArgumentException whose message joins two decoded text pieces, each followed by one of
 * the two integer arguments.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class MessageArgumentException extends IllegalArgumentException {
   public MessageArgumentException(int first, int second) {
      super(describe(first, second));
   }

   private static String describe(int first, int second) {
      // The capacity of 54 only presizes the buffer; a longer message still grows it.
      StringBuilder builder = new StringBuilder(54);
      int guard = StringDecoder.guardNumber();
      builder.append(StringDecoder.decodeChars(guard * 3 % guard != 0 ? StringDecoder.decodeString("", 61) : "", 70, 3));
      builder.append(first);
      int guard1 = StringDecoder.guardNumber();
      builder.append(StringDecoder.decodeChars(guard1 * 4 % guard1 != 0 ? StringDecoder.decodeString("", 53) : "", 18, 2));
      builder.append(second);
      return builder.toString();
   }
}
