/*
 * Presents a window of length elements starting at offset within source, forwarding reads to
 * source with indices shifted by offset.
 */
package app.codec.rules;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class SubRangeList extends ImmutableList<Object> {

   public final ImmutableList<Object> source;
   public final transient int offset;
   public final transient int length;

   public SubRangeList(ImmutableList source, int offset, int length) {
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int endOffset() {
      // Offsets add up: with source starting at 3, offset 2 and length 4, the range runs from 5 to
      // 9.
      return source.startOffset() + offset + length;
   }

   @Override
   public final int startOffset() {
      return source.startOffset() + offset;
   }

   @Override
   public final Object get(int index) {
      int key = StringDecoder.key();
      // The index is checked through MeasurementUtils.checkIndex against length, not against the
      // source size, before the shifted read.
      MeasurementUtils.checkIndex(index, length, StringDecoder.decipher(key * 3 % key == 0 ? "8>++5" : StringDecoder.unscramble("", 114, 1), 1));
      return source.get(index + offset);
   }

   @Override
   public final Object[] backingArray() {
      return source.backingArray();
   }

   @Override
   public final ImmutableList<Object> subList(int fromIndex, int toIndex) {
      MeasurementUtils.checkRange(fromIndex, toIndex, length);
      // Nested views go back to source directly; for example, subList(1, 3) here asks source for 3
      // to 5 when offset is 2.
      return source.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final int size() {
      return length;
   }
}
