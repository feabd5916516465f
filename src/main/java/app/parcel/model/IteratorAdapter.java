/*
 * Passes the given Iterator unchanged to IteratorBase and adds nothing of its own.
 */
package app.parcel.model;

import java.util.Iterator;

public final class IteratorAdapter extends IteratorBase {

    public IteratorAdapter(Iterator delegate) {
        super(delegate);
    }
}
