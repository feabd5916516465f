// Stand-in for Gson's LinkedTreeMap under an obfuscated name: an insertion-ordered map whose c(key) gives the entry node.
package n.g.e.f0;

import java.util.LinkedHashMap;

public class h<K, V> extends LinkedHashMap<K, V> {

    /** findByObject(key): the node of that key, or null. */
    public e<K, V> c(Object key) {
        return containsKey(key) ? new e<>(key, get(key)) : null;
    }

    /** An entry node: g is its value. */
    public static final class e<K, V> {
        public final Object f;
        public final V g;

        e(Object key, V value) {
            this.f = key;
            this.g = value;
        }
    }
}
