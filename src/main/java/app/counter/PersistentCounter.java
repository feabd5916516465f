/*
 * Holds a long counter that is read from the controller with arguments true and 3, goes up by one
 * per next() call, and is stored back under the same arguments by save().
 */
package app.counter;

import app.activation.ArchiveTools;

public final class PersistentCounter implements Sequence {
    public long value = Long.parseLong(ArchiveTools.Activator.controller.load(true, 3));

    @Override
    public final void save() {
        ArchiveTools.Activator.controller.store(Long.toString(this.value), true, 3);
    }

    @Override
    public final long next() {
        // next() changes only the in-memory value, so increments are lost unless save() runs
        // afterwards.
        long j = this.value;
        long next;
        // For example, a value of Long.MAX_VALUE becomes 0 here, where plain addition would give
        // Long.MIN_VALUE.
        if (j == Long.MAX_VALUE) {
            next = 0;
        } else {
            next = j + 1;
        }
        this.value = next;
        return this.value;
    }

    @Override
    public final long current() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "" + this.value;
    }
}
