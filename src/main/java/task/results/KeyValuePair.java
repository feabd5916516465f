/*
 * Immutable pairing of a key string and a value string, both set once at construction.
 */
package task.results;

public class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String string, String string2) {
        this.key = string;
        this.value = string2;
    }
}
