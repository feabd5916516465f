/*
 * Read-only list view over a shared flat array, sized by the length passed in rather than by the
 * array's length. get checks the index with MeasurementUtils.checkElementIndex before reading a
 * slot.
 */
package app.codec.rules;

import app.util.MeasurementUtils;

/**
 * A list of every second element of a flat array, starting at an offset.
 */
public final class ArrayBackedList2 extends ImmutableList {
  public transient final Object[] array;
  public transient final int offset;
  /**
   * The array needs at least offset + 2 * length - 1 slots. For example, offset 1 and length 3
   * reads slots 1, 3 and 5, so 6 slots are needed.
   */
  public transient final int length;

  public ArrayBackedList2(Object[] array, int offset, int length) {
    this.array = array;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int i) {
    int length = this.length;
    int seed = unnamed.h.Z0();
    // The index is checked against length, not the array size.
    MeasurementUtils.checkElementIndex(i, length,
        unnamed.h.a1(16, 4, seed * 4 % seed == 0 ? "" : unnamed.h.D(27, "")));
    // With offset 1, i = 2 reads array[1 + 2 + 2] = array[5].
    Object key = this.array[i + i + offset];
    // getClass() throws NullPointerException on a null slot, so a null element fails here instead
    // of being returned.
    key.getClass();
    return key;
  }

  @Override
  public final int size() {
    return length;
  }
}
