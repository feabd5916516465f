/*
 * Caches nine string settings, ids 0 to 8, from a ModeStoreAlt backend. The constructor loads at
 * once: if backend slot 4 is null, default values are first written to every slot, and then all
 * slots are read back into the cache. get and set both work through the cache and throw
 * ConfigException for an id that was never loaded. set writes through to the backend only when the
 * value actually changes.
 */
package app.router;

import app.pages.ModeStoreAlt;
import unnamed.StringDecoder;
import java.util.Hashtable;

public class StringTable {
    public Hashtable values;
    public int size = 9;
    public ModeStoreAlt backend;

    public StringTable(ModeStoreAlt s) {
        values = new Hashtable();
        backend = s;
        load();
    }

    public String get(int id) {
        String v = (String) values.get(new Integer(id));

        if (v == null) {
            throw new ConfigException();
        }

        return v;
    }

    public void load() {
        String x = backend.getValue(4);

        // A null slot 4 is treated as a backend that was never filled, so the defaults are seeded
        // before the read-back loop.
        if (x == null) {
            for (int i = 0; i < size; i++) {
                String val = "";
                int seed;

                // Ids with no case of their own, and ids 1, 3, 5 and 8, keep the empty string, so
                // every slot from 0 to size-1 is still written.
                switch (i) {
                    case 1:
                    case 3:
                    case 5:
                        break;
                    case 6:
                        seed = StringDecoder.tableSeed();
                        val = StringDecoder.expandText(21, 5, seed * 2 % seed != 0 ? StringDecoder.shiftText(82, "") : "");
                        break;
                    case 7:
                        seed = StringDecoder.tableSeed();
                        val = StringDecoder.expandText(9, 5, seed * 5 % seed == 0 ? "" : StringDecoder.expandKey(44, 116, ""));
                        break;
                    case 8:
                        break;
                    default:
                        break;
                }
                backend.setValue(i, val);
            }
        }

        // The cache is emptied before the reload so that it holds only what the backend returns
        // now.
        values.clear();

        for (int i = 0; i < size; i++) {
            String v = backend.getValue(i);
            if (v == null) {
                // A null slot aborts the load after values was cleared, which leaves the cache
                // holding only the slots read before it.
                throw new ConfigException();
            }
            values.put(new Integer(i), v);
        }
    }

    public void set(int id, String v) {
        String cur = (String) values.get(new Integer(id));

        if (cur == null) {
            throw new ConfigException();
        }

        // An equal value returns early, so an unchanged setting never causes a backend write.
        if (cur.equals(v)) {
            return;
        } else {
            backend.setValue(id, v);
            values.put(new Integer(id), v);
        }
    }
}
