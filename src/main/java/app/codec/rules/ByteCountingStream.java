/*
 * Counts the bytes written to it and keeps none of them, adding each write's length to count.
 */
package app.codec.rules;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
   public long count = 0L;

   @Override
   public final void write(int b) {
      count++;
   }

   @Override
   public final void write(byte[] b) {
      count += b.length;
   }

   @Override
   public final void write(byte[] b, int off, int len) {
      // The off + len < 0 test catches int overflow, for example off 1 with len Integer.MAX_VALUE.
      if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
         throw new IndexOutOfBoundsException();
      }
      count += len;
   }
}
