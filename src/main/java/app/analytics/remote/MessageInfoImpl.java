/*
 * Holds a message schema, its descriptor info string and its object table. At construction it
 * decodes a flags integer from the leading characters of the info string. isProto2 and getSyntax
 * then read bits 2 and 1 of those flags.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class MessageInfoImpl implements MessageInfo {
   public final MessageSchema2 schema;
   public final String info;
   public final Object[] objects;
   public final int flags;

   public MessageInfoImpl(MessageSchema2 schema, String info, Object[] objects) {
      this.schema = schema;
      this.info = info;
      this.objects = objects;
      // Once the first char has been consumed, index points at the next char of info to read.
      int index = 1;
      char first;
      readFirst: {
         try {
            first = info.charAt(0);
         } catch (StringIndexOutOfBoundsException e) {
            // An empty info string makes charAt(0) fail. The string is copied and read again
            // twice. If every attempt fails, an IllegalStateException wraps the last index
            // failure.
            char[] chars = info.toCharArray();
            String copy = new String(chars);
            try {
               first = copy.charAt(0);
               info = copy;
            } catch (StringIndexOutOfBoundsException e1) {
               IndexOutOfBoundsException failure;
               retry: {
                  try {
                     char[] copied = new char[copy.length()];
                     copy.getChars(0, copy.length(), copied, 0);
                     copy = new String(copied);
                  } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                     failure = e2;
                     break retry;
                  }
                  try {
                     first = copy.charAt(0);
                     info = copy;
                     break readFirst;
                  } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                     failure = e2;
                  }
               }
               Object[] formatArgs = {copy, chars.length};
               int guard = StringDecoder.guardCode();
               String message = String.format(StringDecoder.decodeSegment(64, 6,
                       guard * 5 % guard == 0 ? "" : StringDecoder.decodeRange(6, 77, "")), formatArgs);
               throw new IllegalStateException(message, failure);
            }
         }
      }

      // flags are stored as a variable-length value, 13 bits per char
      if (first < '\ud800') {
         this.flags = first;
         return;
      }
      // Chars from U+D800 up each carry 13 payload bits (mask 8191), lowest group first. The first
      // char below U+D800 ends the value and supplies its top bits.
      int value = first & 8191;
      int shift = 13;
      char next;
      while (true) {
         int nextIndex = index + 1;
         next = info.charAt(index);
         if (next < '\ud800') {
            break;
         }
         value |= (next & 8191) << shift;
         shift += 13;
         index = nextIndex;
      }

      // Example: info starting with U+E001 then 'A' (65) gives value 1 and a final shift of 13. So
      // flags = 65 << 13 | 1 = 532481.
      this.flags = next << shift | value;
   }

   @Override
   public final boolean isProto2() {
      boolean result;
      if ((this.flags & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final MessageSchema2 getSchema() {
      return this.schema;
   }

   @Override
   public final int getSyntax() {
      int result;
      // Bit 1 set gives syntax 1; a clear bit gives 2.
      if ((this.flags & 1) == 1) {
         result = 1;
      } else {
         result = 2;
      }

      return result;
   }
}
