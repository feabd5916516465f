package app.parcel.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import unnamed.StringDecoder;

public abstract class MultiValueMap extends AbstractMultimap implements Serializable {

    /**
     * Number of changes made to this multimap and its value collections.
     */
    public transient int modCount;

    public transient Map map;

    /**
     * @param map backing map from keys to value collections, must be empty on creation
     */
    public MultiValueMap(Map map) {
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    /**
     * Adds one to the change count.
     *
     * @return the value before incrementing it
     */
    public static int incrementModCount(MultiValueMap map) {
        return map.modCount++;
    }

    /**
     * Subtracts one from the change count.
     *
     * @return the value before decrementing it
     */
    public static int decrementModCount(MultiValueMap map) {
        return map.modCount--;
    }

    /**
     * Adds {@code delta} to the change count.
     *
     * @return the value after adding
     */
    public static int addModCount(MultiValueMap map, int delta) {
        return map.modCount += delta;
    }

    /**
     * Subtracts {@code amount} from the change count.
     *
     * @return the value after subtracting
     */
    public static int subtractModCount(MultiValueMap owner, int amount) {
        return owner.modCount -= amount;
    }

    @Override
    public final boolean put(Object key, Object value) {
        Collection collection = (Collection) this.map.get(key);
        if (collection == null) {
            collection = this.createCollection();
            if (!collection.add(value)) {
                int seed;
                throw new AssertionError(StringDecoder.decodeTail((seed = StringDecoder.nextValue()) * 5 % seed != 0
                        ? StringDecoder.decodeWith(44, 78, "")
                        : "", 64, 6));
            }
            ++modCount;
            this.map.put(key, collection);
            return true;
        }
        if (collection.add(value)) {
            ++modCount;
            return true;
        }
        return false;
    }

    public abstract Collection createCollection();

    public abstract Collection wrapCollection(Object key, Collection collection);
}
