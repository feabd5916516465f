/*
 * Walks a BackingMap's keys by position: elementAt returns the key at the given index through
 * BackingMap.keyAt.
 */
package app.parcel.model;

public final class IndexedAccessView extends BaseIterator {

   public final BackingMap backingList;

   public IndexedAccessView(BackingMap backing) {
      super(backing);
      this.backingList = backing;
   }

   @Override
   public final Object elementAt(int index) {
      return BackingMap.keyAt(this.backingList, index);
   }
}
