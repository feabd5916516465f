/*
 * Walks an UnmodifiableStringList forward through an iterator over its delegate; hasNext and next
 * pass straight through, and remove always throws UnsupportedOperationException.
 */
package app.analytics.remote;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
  public final UnmodifiableStringList list;
  public final Iterator<String> iter;

  public StringIterator(UnmodifiableStringList list) {
    this.list = list;
    iter = list.delegate.iterator();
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
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
