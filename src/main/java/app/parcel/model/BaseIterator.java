/*
 * Walks a BackingMap by index and leaves each element's form to subclasses through elementAt. It
 * can remove the element last returned. It snapshots the map's modCount and throws
 * ConcurrentModificationException once the two differ. A nextIndex of -1 means the walk is
 * exhausted, and a lastIndex of -1 means there is nothing to remove.
 */
package app.parcel.model;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public abstract class BaseIterator implements Iterator {
    public final BackingMap backingMap;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public BaseIterator(BackingMap backingMap) {
        this.backingMap = backingMap;
        this.expectedModCount = this.backingMap.modCount;
        // An empty map starts exhausted, so hasNext is false at once.
        this.nextIndex = this.backingMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final Object next() {
        if (this.backingMap.modCount == this.expectedModCount) {
            if (hasNext()) {
                int i = this.nextIndex;
                this.lastIndex = i;
                Object elementAt = elementAt(i);
                // With size 3, returning index 2 gives 3, which is not below 3, so nextIndex
                // becomes -1.
                int i2 = this.nextIndex + 1;
                if (i2 >= this.backingMap.size) {
                    i2 = -1;
                }
                this.nextIndex = i2;
                return elementAt;
            }
            throw new NoSuchElementException();
        }
        throw new ConcurrentModificationException();
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final void remove() {
        if (this.backingMap.modCount == this.expectedModCount) {
            boolean z = this.lastIndex >= 0;
            int key = StringDecoder.salt();
            MeasurementUtils.checkState(z, StringDecoder.unscramble(1, key * 2 % key != 0 ? StringDecoder.unwrap(108, 69, "") : ""));
            // Stay in step with the backing map's modification count.
            this.expectedModCount += 32;
            BackingMap backingMap = this.backingMap;
            backingMap.remove(BackingMap.keyAt(backingMap, this.lastIndex));
            // Steps back one to match the removed slot. If the last element was removed, -1
            // becomes -2, which is still negative, so hasNext stays false.
            this.nextIndex--;
            // Clearing lastIndex makes a second remove without a next call fail the state check.
            this.lastIndex = -1;
            return;
        }
        throw new ConcurrentModificationException();
    }
}
