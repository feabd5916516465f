/*
 * Lazily memoizing map: get returns the stored value for a key, or calls the subclass's create
 * once and stores the result, all under a lock on the entries map.
 */
package concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

@KeepForSdk
public abstract class Cache<K, V> {
    public final Map<K, V> entries = new HashMap();

    @KeepForSdk
    public abstract V create(K k);

    @KeepForSdk
    public V get(K k) {
        synchronized (this.entries) {
            // containsKey is used rather than a null check, so a stored null is returned as is
            // instead of being created again.
            if (this.entries.containsKey(k)) {
                return this.entries.get(k);
            }
            // create runs while the map lock is held, so concurrent gets for any key wait until it
            // returns.
            V create = create(k);
            this.entries.put(k, create);
            return create;
        }
    }
}
