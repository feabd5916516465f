/*
 * Holds the list taken from a ValueHolderBuilder and bases equality and hashing on that list
 * alone. It uses the Objects helpers, which also accept a null list.
 */
package app.parcel.model;

import com.google.android.gms.common.internal.Objects;

public final class ValueHolder {
    public final ImmutableList items;

    public ValueHolder(ValueHolderBuilder valueHolderBuilder) {
        this.items = valueHolderBuilder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        return Objects.equal(this.items, ((ValueHolder) obj).items);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.items);
    }
}
