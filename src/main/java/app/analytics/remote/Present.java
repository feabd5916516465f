/*
 * Optional whose value is always present; get returns the value as stored, and equality and
 * hashing delegate to it.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class Present<T> extends Optional<T> {
    public final T uriType;

    public Present(T t) {
        this.uriType = t;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.uriType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            return this.uriType.equals(((Present) obj).uriType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset is added to the value's own hash, so a value hashing to 1 gives
        // 1502476573.
        return this.uriType.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.uriType);
        // Capacity is the value length plus 13 for the decoded prefix.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 13);
        int seed = StringDecoder.baseSeed();
        stringBuilder.append(StringDecoder.decodeFrom(4, seed * 2 % seed != 0 ? StringDecoder.decodeAt(99, "") : "")).append(valueOf);
        stringBuilder.append("").toString();
        return stringBuilder.toString();
    }
}
