/*
 * Read-only view over a LazyStringList. size, getRawItem and getUnderlyingList forward to the
 * delegate, get reads it as a LazyStringArrayList, and both iterators are read-only wrappers over
 * this view. rejectAdd throws, and AbstractList's default add, set and remove throw
 * UnsupportedOperationException as well.
 */
package app.analytics.remote;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** An implementation of {@link LazyStringList} that wraps another {@link LazyStringList} such that
 * it cannot be modified via the wrapper. */
public final class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess {
  public final LazyStringList delegate;


  @Override
  public final List<?> getUnderlyingList() {
    return delegate.getUnderlyingList();
  }

  @Override
  public final LazyStringList getSelf() {
    return this;
  }

  @Override
  public final Object get(int index) {
    // The cast needs the delegate to be a LazyStringArrayList; any other LazyStringList fails here
    // with a ClassCastException.
    return ((LazyStringArrayList) delegate).get(index);
  }

  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final Iterator<String> iterator() {
    return new StringIterator(this);
  }


  @Override
  public final ListIterator<String> listIterator(final int index) {
    return new ReadOnlyStringListIterator(this,index);
  }

  @Override
  public final Object getRawItem(int index) {
    return delegate.getRawItem(index);
  }

  public UnmodifiableStringList(LazyStringList delegate) {
    this.delegate = delegate;
  }


  @Override
  public final void rejectAdd(ByteSequence value) {
    throw new UnsupportedOperationException();
  }

}
