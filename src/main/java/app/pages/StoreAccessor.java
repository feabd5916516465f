package app.pages;

import java.util.Vector;

import app.config.RowCache;

/** Numbered text values kept in a table (getStore()): one row a value, the number its key. */
public abstract class StoreAccessor {

    public abstract RowCache getStore();

    /** The numbers that hold a value (none: empty). */
    public Vector<Integer> getKeys() {
        Vector<Integer> keys = new Vector<Integer>();
        Vector rows = getStore().queryRows();
        if (rows != null) {
            for (Object key : rows) {
                keys.addElement((Integer) key);
            }
        }
        return keys;
    }

    /** The value of the number, or null where it holds none. */
    public String getValue(int i) {
        Vector<Integer> key = new Vector<Integer>();
        key.addElement(i);
        Vector rows = getStore().queryRowsWhere(key);
        return rows != null ? (String) rows.elementAt(0) : null;
    }

    /** Stores the value under the number (replacing the one it held). */
    public void setValue(int i, String value) {
        Vector<Integer> key = new Vector<Integer>();
        key.addElement(i);
        Vector<String> values = new Vector<String>();
        values.addElement(value);
        getStore().insertRow(key, values);
    }
}
