package app.crash.report.model;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The model's lists: a copy of the given items that cannot change, equal to any list with the same items. */
public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
  private final Object[] items;

  public ImmutableList(List<? extends E> items) {
    this.items = items.toArray();
  }

  @Override
  @SuppressWarnings("unchecked")
  public E get(int index) {
    return (E) items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
