/*
 * Mutable holder for a single Cursor, which both constructors leave null.
 */
package app.loader;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(AccessMarker marker) {
    }
}
