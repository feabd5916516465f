/*
 * Base for sets that compare by size and containment, hash through MeasurementUtils.setHashCode,
 * and cache a list view that is built on first request.
 */
package app.parcel.model;

import java.util.Set;

import app.util.MeasurementUtils;

public abstract class AbstractObjectSet extends BaseCollection implements Set {
    public transient ImmutableList view;

    public final ImmutableList view() {
        ImmutableList view = this.view;
        if (view != null) {
            return view;
        }
        // The cast throws ClassCastException unless this instance is an EntrySetView. After the
        // first build the transient field holds the view, so later calls return the same object.
        EntrySetView entrySetView = (EntrySetView) this;
        EntryListView entryListView = new EntryListView(entrySetView);
        this.view = entryListView;
        return entryListView;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            try {
                Set set = (Set) object;
                // Equal sizes plus containing every element of the other set counts as equal. A
                // NullPointerException or ClassCastException raised during the check yields false.
                if (!(size() == set.size() && containsAll(set))) {
                    return false;
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return MeasurementUtils.setHashCode(this);
    }
}
