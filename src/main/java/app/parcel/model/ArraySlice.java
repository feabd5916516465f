/*
 * Presents part of a shared Object array as an ImmutableList of length items, reading each item
 * two slots apart starting at offset, after checking the index against length.
 */
package app.parcel.model;

import java.util.Objects;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class ArraySlice extends ImmutableList {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public ArraySlice(Object[] elements,
      int offset,
      int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public Object get(int index) {
    int size = length;
    int guard = StringDecoder.guardSeed();
    MeasurementUtils.checkElementIndex(index, size, StringDecoder.decode((((guard * 4) % guard) == 0 ? "" : StringDecoder.rotate("", 24)), 4));
    // Values sit at every second slot, keys in between
    Object element = elements[index + index + offset];
    // A null slot throws NullPointerException instead of being returned, so get never yields null.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public int size() {
    return length;
  }
}
