/*
 * Provides the shared read-only behaviour of an index-based list. Search, equality, hashing and
 * copying are built on size() and get(int), which subclasses supply, and the index-based mutators
 * throw UnsupportedOperationException. Empty results collapse onto ImmutableObjectList.EMPTY and
 * the shared EMPTY_ITERATOR, and subList returns a RangeView of this list.
 */
package app.parcel.model;

import app.util.MeasurementUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import unnamed.StringDecoder;

public abstract class ImmutableList extends BaseCollection implements List, RandomAccess
{
	public static final ReadOnlyListIterator EMPTY_ITERATOR = new ElementListIterator(ImmutableObjectList.EMPTY, 0);

	public static ImmutableList asImmutableList(Object[] elements, int length)
	{
		// A zero length always yields the shared empty list, so callers cannot rely on getting a
		// distinct instance.
		if (length == 0) return ImmutableObjectList.EMPTY;

		return new ImmutableObjectList(elements, length);
	}

	public static ImmutableList of(Object element1, Object element2)
	{
		Object[] elements = new Object[2];
		elements[0] = element1;
		elements[1] = element2;
		// reject null elements, reporting the index of the first one
		for (int i = 0; i < 2; i++) {
			if (elements[i] == null) {
				int key;
				// The message ends with the offending index, for example 1 when only element2 is
				// null.
				throw new NullPointerException(new StringBuilder(20)
						.append(StringDecoder.unmask((key = StringDecoder.opaqueBase()) * 3 % key != 0 ? StringDecoder.unshift("", 117, 80)
						: "", 2, 75)).append(i).toString());
			}
		}
		return asImmutableList(elements, elements.length);
	}

	@Override
	public int copyInto(Object[] target, int offset)
	{
		int count = size();
		// Writes size() elements starting at target[offset]. For size 3 and offset 2 it fills
		// target[2..4] and returns 5, the next free slot; target must have room or
		// ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < count; i++) target[(offset + i)] = get(i);
		return offset + count;
	}

	@Override
	@Deprecated
	public final Object remove(int index)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean contains(Object object)
	{
		return indexOf(object) >= 0;
	}

	@Override
	@Deprecated
	public final boolean addAll(int index, Collection newElements)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void add(int index, Object element)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean equals(Object object)
	{
		if (object == this) return true;

		if ((object instanceof List))
		{
			List that = (List) object;
			int size = size();
			if (size != that.size()) return false;

			// RandomAccess lists are compared by index and others are walked with iterators. The
			// final hasNext check makes a longer other list unequal.
			if ((that instanceof RandomAccess)) {
				for (int i = 0; i < size; i++)
					if (!MeasurementUtils.safeEquals(get(i), that.get(i))) return false;
				return true;
			}

			Iterator otherIterator = iterator();
			Iterator thisIterator = that.iterator();
			while (otherIterator.hasNext())
				if ((!thisIterator.hasNext()) || (!MeasurementUtils.safeEquals(otherIterator.next(), thisIterator.next())))
					return false;

			return !thisIterator.hasNext();
		}

		return false;
	}

	@Override
	public final int hashCode()
	{
		int hashCode = 1;
		int size = size();
		for (int index = 0; index < size; index++) {
			// Follows the List.hashCode formula, so [a, b] hashes to 31 * (31 + a.hashCode()) +
			// b.hashCode(). A null element would throw NullPointerException here.
			hashCode = 31 * hashCode + get(index).hashCode();
		}

		return hashCode;
	}

	@Override
	public final int indexOf(Object object)
	{
		// A null query never matches, so contains(null) is false.
		if (object == null) {
			return -1;
		}

		int size = size();
		int index = 0;
		while (index < size) {
			if (object.equals(get(index))) {
				return index;
			}
			index++;
		}
		return -1;
	}

	@Override
	public final Iterator iterator()
	{
		return listIterator(0);
	}

	@Override
	public final int lastIndexOf(Object object)
	{
		if (object == null) {
			return -1;
		}

		int index = size() - 1;
		while (index >= 0) {
			if (object.equals(get(index))) {
				return index;
			}
			index--;
		}
		return -1;
	}

	@Override
	public final ListIterator listIterator()
	{
		return listIterator(0);
	}

	@Override
	public final ReadOnlyListIterator listIterator(int start) {
		int size = size();
		int key = StringDecoder.opaqueKey();
		// start is validated against size before any iterator is made. An empty list then gets the
		// shared EMPTY_ITERATOR instead of a new one.
		MeasurementUtils.checkPositionIndex(start, size, StringDecoder.decode(1, 4, key * 5 % key == 0 ? "" : StringDecoder.decipher(27, 61, "")));
		return isEmpty() ? EMPTY_ITERATOR : new ElementListIterator(this, start);
	}

	@Override
	public final ReadOnlyListIterator unmodifiableIterator()
	{
		return listIterator(0);
	}

	@Override
	public ImmutableList subList(int fromIndex, int toIndex)
	{
		MeasurementUtils.checkRange(fromIndex, toIndex, size());
		// For size 5, subList(1, 4) gives length 3 and a RangeView starting at 1, while subList(0,
		// 5) returns this.
		int length = toIndex - fromIndex;
		if (length == size())
			return this;
		if (length == 0)
			return ImmutableObjectList.EMPTY;
		return new RangeView(this, fromIndex, length);
	}

	@Override
	@Deprecated
	public final Object set(int index, Object element)
	{
		throw new UnsupportedOperationException();
	}
}
