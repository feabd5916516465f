/*
 * Value key pairing an Android Context with a supplier of an optional ConfigHolder. Equality and
 * hashing cover both fields, so two keys built from equal parts match, and a null supplier is
 * allowed.
 */
package app.analytics.remote;

import android.content.Context;

import unnamed.StringDecoder;

public final class ContextCacheKey extends CacheKey {
    public final Context context;
    public final Supplier<Optional<ConfigHolder>> valueSupplier;

    public ContextCacheKey(Context context, Supplier<Optional<ConfigHolder>> supplier) {
        this.context = context;
        this.valueSupplier = supplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A match needs equal contexts and suppliers that are either both null or equal; the
        // context is compared directly, so it must be non-null.
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (this.context.equals(((ContextCacheKey) cacheKey).context)) {
                Supplier<Optional<ConfigHolder>> supplier = this.valueSupplier;
                Supplier<Optional<ConfigHolder>> supplier2 = ((ContextCacheKey) cacheKey).valueSupplier;
                if (supplier == null ? supplier2 == null : supplier.equals(supplier2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields using the multiplier 1000003, with int overflow wrapping; for example
        // a context hashing to 0 with a null supplier gives 1000003 * 1000003 wrapped to
        // -721379959.
        int hashCode = this.context.hashCode() ^ 1000003;
        Supplier<Optional<ConfigHolder>> supplier = this.valueSupplier;
        return (hashCode * 1000003) ^ (supplier == null ? 0 : supplier.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.context);
        String valueOf2 = String.valueOf(this.valueSupplier);
        int length = valueOf.length();
        int length2 = valueOf2.length();
        // Capacity is both value lengths plus 46 for the decoded text placed before each value.
        StringBuilder stringBuilder = new StringBuilder((length + 46) + length2);
        int seed = StringDecoder.nextSeed();
        stringBuilder.append(StringDecoder.decodeAt(4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(39, 28, ""))).append(valueOf);
        int seed2 = StringDecoder.nextSeed();
        stringBuilder.append(StringDecoder.decodeAt(2, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decodeFrom(30, ""))).append(valueOf2);
        stringBuilder.append("").toString();
        return stringBuilder.toString();
    }
}
