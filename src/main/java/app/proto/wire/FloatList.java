/*
 * Growable list of primitive floats kept in a plain array, exposing the boxed List API over it.
 * values holds the elements at indices 0 to size - 1 and the rest is spare capacity. Each mutator
 * calls ensureIsMutable before touching the array, then shifts or reallocates it and updates size;
 * structural changes bump modCount, while set does not. Boxed arguments are cast to Float and
 * unboxed, and get, set and remove return boxed Floats. equals and addAll take a fast array path
 * only when the other side is also a FloatList, and otherwise fall back to the superclass.
 */
package app.proto.wire;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;
import unnamed.StringDecoder;

/**
 * Implements the concrete {@link java.util.List List} interface with float elements.
 */
public final class FloatList extends AbstractFloatList implements MutableRandomAccessList, RandomAccess {

  static {
    new FloatList().isMutable = false;
  }

  /**
   * Backing array; only indices below size hold elements.
   */
  public float[] values;
  public int size;

  /**
   * Starts with room for 10 floats and no elements.
   */
  public FloatList() {
    this(new float[10], 0);
  }

  /**
   * Constructs a list backed by the given array, holding {@code size} elements.
   */
  public FloatList(float[] array, int size) {
    values = array;
    this.size = size;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatList)) {
      return super.equals(o);
    }
    FloatList other = (FloatList) o;
    if (size != other.size) {
      return false;
    }

    final float[] arr = other.values;
    for (int i = 0; i < size; i++) {
      // Compared with primitive != over the first size slots only, so spare capacity never affects
      // equality.
      if (values[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Folds each float's bit pattern with a 31 multiplier; e.g. a list holding only 0.0f gives
      // 31 * 1 + 0 = 31.
      result = (31 * result) + Float.floatToIntBits(values[i]);
    }
    return result;
  }

  public boolean addAll(Collection collection) {
    ensureIsMutable();

    Preconditions2.checkNotNull(collection);

    if (!(collection instanceof FloatList)) {
      return super.addAll(collection);
    }

    FloatList list = (FloatList) collection;
    // Appending nothing returns false without changing modCount.
    if (list.size == 0) {
      return false;
    }

    // Integer.MAX_VALUE - size is the most that still fits in an int; a longer list would overflow
    // newSize, so it throws instead.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > values.length) {
      // Grows to exactly newSize with no slack, unlike the half-again growth in insertFloat.
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  public boolean remove(Object element) {
    ensureIsMutable();
    for (int i = 0; i < size; i++) {
      // values[i] is boxed to Float for the comparison, and a null element throws
      // NullPointerException; the first match is removed by shifting the tail down one slot.
      if (element.equals(values[i])) {
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        --size;
        ++modCount;
        return true;
      }
    }
    return false;
  }

  public void add(int index, Object element) {
    // A non-Float element fails the cast with ClassCastException, and null fails on unboxing.
    float value = (Float) element;
    insertFloat(index, value);
  }

  public void insertFloat(int index, float value) {
    ensureIsMutable();
    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    float[] array;
    if (size < values.length) {
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // A full array grows by half plus one, e.g. 10 to 16; the two copies leave slot index empty,
      // so size 10 with an insert at 3 moves slots 3-9 to 4-10 before the value goes in.
      int newSize = ((size * 3) / 2) + 1;
      array = new float[newSize];
      System.arraycopy(values, 0, array, 0, index);
      System.arraycopy(values, index, array, index + 1, size - index);
      values = array;
    }

    values[index] = value;
    size++;
    modCount++;
  }

  public Object get(int index) {
    checkIndex(index);
    return values[index];
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public String outOfBoundsMessage(int index) {
    int check;
    return (new StringBuilder(35)).append(StringDecoder.unmask(
        (check = StringDecoder.token()) * 4 % check == 0 ? ""
            : StringDecoder.reveal(17, ""),
        87, 4)).append(index)
        .append(StringDecoder.unmask(
            (check = StringDecoder.token()) * 2 % check != 0 ? StringDecoder.restore("", 6, 20) : "",
            99, 4))
        .append(size).toString();
  }

  public Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    float removed = values[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }

    --size;
    ++modCount;
    return removed;
  }

  public Object set(int index, Object element) {
    float value = (Float) element;
    ensureIsMutable();
    checkIndex(index);
    float previous = values[index];
    values[index] = value;
    // Replacing a value leaves size unchanged, so modCount is not bumped.
    return Float.valueOf(previous);
  }

  public int size() {
    return this.size;
  }

  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      int check;
      throw new IndexOutOfBoundsException(
          StringDecoder.reveal(4,
              (check = StringDecoder.marker()) * 2 % check != 0
                  ? StringDecoder.unmask("", 27, 73)
                  : ""));
    } else {
      // Shifts the tail from toIndex down to fromIndex; e.g. size 8 with range 2 to 5 moves slots
      // 5-7 to 2-4 and leaves size 5.
      System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
      size -= toIndex - fromIndex;
      modCount++;
    }
  }

  @Override
  public MutableRandomAccessList withCapacity(int capacity) {
    // A capacity below size would drop elements, so it is rejected; the result is a new list over
    // a copied array, and this list is left unchanged.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatList(Arrays.copyOf(values, capacity), size);
  }
}
