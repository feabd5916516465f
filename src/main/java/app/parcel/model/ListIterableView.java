/*
 * Supplies BaseIterator's elementAt with a new MapEntryView over the BackingMap at that index,
 * allocating one view per call.
 */
package app.parcel.model;

public final class ListIterableView extends BaseIterator {
    public final BackingMap backingList;

    public ListIterableView(BackingMap backingList) {
        super(backingList);
        this.backingList = backingList;
    }

    @Override
    public final Object elementAt(int index) {
        return new MapEntryView(this.backingList, index);
    }
}
