/*
 * Abstract registry that keeps entities in a Hashtable keyed by their number. Adding an entity
 * whose number is already present replaces the earlier entry.
 */
package app.router;

import app.grid.Entity2;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public abstract class ItemRegistry {
    public Hashtable items;

    public ItemRegistry() {
        items = new Hashtable();
    }

    public void add(Entity2 e) {
        int number = e.number;
        items.put(new Integer(number), e);
    }

    public void clear() {
        items = new Hashtable();
    }

    /**
     * Returns a copy of the key set, so callers can change it without touching the registry.
     */
    public Set<Integer> keys() {
        return new HashSet<Integer>(items.keySet());
    }
}
