/*
 * Supplies final Set equality and hashing for subclasses of AbstractCollectionBase: equals
 * compares size and containsAll, and hashCode defers to MeasurementUtils.setHashCode.
 */
package app.codec.rules;

import java.util.Set;
import app.util.MeasurementUtils;

public abstract class AbstractSetBase extends AbstractCollectionBase implements Set {
    public transient ImmutableList view;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Size is checked first: {a} against {a,b} fails without scanning, while {a,b}
                // against {b,a} passes both tests.
                boolean equal = size() == set.size() && containsAll(set);
                return equal;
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
