/*
 * A forward-only cursor over the rows of a Table that the tracker's grid factory creates. position
 * starts before the first row, next moves it one row at a time up to rowCount - 1, and getText
 * formats the cell at the current row and the given column. clone is shallow, so copies keep their
 * own position but share one Table.
 */
package app.cache4;

import app.activation.ArchiveTools.Activator;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.grid.Table;

public class TextCursor implements Cloneable {
    /**
     * -1 means before the first row, so next must succeed once before getText reads a real row;
     * reset returns here.
     */
    public int position = -1;
    public Table book = null;

    public TextCursor(AppSession session, int count) {
        this.book = Tracker.get().grids.createTable(session, count);
    }

    /**
     * Returns the table's number field, not the cursor's position.
     */
    public int getPosition() {
        if (this.book == null) {
            return -1;
        }
        return this.book.number;
    }

    /**
     * book must be non-null here, unlike in the other methods; a selectedRow of -1 means no row is
     * marked.
     */
    public boolean isMarked() {
        int marked = this.book.selectedRow;
        if (marked == -1) {
            return false;
        }
        return marked == this.position;
    }

    /**
     * With rowCount 3, calls return true for positions 0, 1 and 2, then false without moving.
     */
    public boolean next() {
        if (this.book == null) {
            return false;
        }
        if (this.position >= this.book.rowCount - 1) {
            return false;
        }
        this.position++;
        return true;
    }

    /**
     * Leaves book null, so getPosition gives -1, next gives false and getText gives "".
     */
    public TextCursor() {
    }

    @Override
    public TextCursor clone() {
        TextCursor clone;
        try {
            clone = (TextCursor) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice, because the class implements Cloneable.
            clone = null;
        }
        return clone;
    }

    public String getText(int columnIndex, String format) {
        if (this.book == null) {
            return "";
        }
        String value = this.book.getCell(this.position, columnIndex);
        return Activator.formatField(value, format);
    }

    public void reset() {
        this.position = -1;
    }
}
