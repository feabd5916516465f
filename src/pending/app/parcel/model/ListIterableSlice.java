package app.parcel.model;

public final class ListIterableSlice extends BaseIterator {
    public final BackingMap backingList;

    public ListIterableSlice(BackingMap backingList) {
        this.backingList = backingList;
        super(backingList);
    }

    @Override
    public final Object elementAt(int index) {
        return BackingMap.entryAt(this.backingList, index);
    }
}
