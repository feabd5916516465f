/*
 * Lets callers walk an UnmodifiableStringList in both directions from a starting index without
 * changing it: navigation calls go straight to an iterator over the list's delegate, while remove,
 * set and add always throw UnsupportedOperationException.
 */
package app.analytics.remote;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {

  public final UnmodifiableStringList list;
  public final int index;
  public final ListIterator<String> iter;

  public ReadOnlyStringListIterator(UnmodifiableStringList list, int index) {
    this.list = list;
    this.index = index;
    // The delegate iterator is created once here; under the List contract an index below 0 or
    // above the size throws IndexOutOfBoundsException.
    iter = list.delegate.listIterator(index);
  }

  @Override
  public boolean hasNext() {
    return iter.hasNext();
  }

  @Override
  public String next() {
    return iter.next();
  }

  @Override
  public boolean hasPrevious() {
    return iter.hasPrevious();
  }

  @Override
  public String previous() {
    return iter.previous();
  }

  @Override
  public int nextIndex() {
    return iter.nextIndex();
  }

  @Override
  public int previousIndex() {
    return iter.previousIndex();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(String o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(String o) {
    throw new UnsupportedOperationException();
  }
}
