/*
 * Immutable holder that returns a fixed value from get, is Serializable, and bases equality and
 * hashing on the held value.
 */
package app.analytics.remote;

import java.io.Serializable;
import java.util.Arrays;
import unnamed.StringDecoder;

public final class SerializableHolder<T> implements Serializable, Supplier {
    public final T value;

    public SerializableHolder(final T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof SerializableHolder) {
            final SerializableHolder serializableHolder = (SerializableHolder)o;
            // Identical references, including two null values, are equal before equals is
            // consulted; any object that is not a SerializableHolder is unequal.
            return this.value == serializableHolder.value || this.value.equals(serializableHolder.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element yields 31 + value.hashCode(), or 31 when value is null.
        return Arrays.hashCode(new Object[] { this.value });
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        int length = text.length();
        // The added 22 only presizes the builder for the prefix put before the value's text.
        StringBuilder builder = new StringBuilder(length + 22);
        int seed = StringDecoder.currentSeed();
        return builder.append(StringDecoder.decodeRange(seed * 4 % seed != 0 ? StringDecoder.decodeOffset(79, 21, "")
                : "", 4, 31)).append(text).append("").toString();
    }

    @Override
    public final T get() {
        return this.value;
    }
}
