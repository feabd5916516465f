/*
 * Supplies BaseIterator's elementAt by reading the value at each index of the BackingMap through
 * BackingMap.valueAt.
 */
package app.parcel.model;

public final class ListIterableSlice extends BaseIterator {
    public final BackingMap backingList;

    public ListIterableSlice(BackingMap backingList) {
        super(backingList);
        this.backingList = backingList;
    }

    @Override
    public final Object elementAt(int index) {
        return BackingMap.valueAt(this.backingList, index);
    }
}
