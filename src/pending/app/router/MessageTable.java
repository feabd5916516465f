/*
 * Caches 29 message strings, ids 0 to 28, from a SessionPage backend. Loading first checks backend
 * slot 9: when it is null, every slot is seeded from lookup, and then all slots are read back.
 * Missing slots 0 to 14 abort the load, while missing slots 15 to 28 are regenerated from lookup
 * and written back. fetch and set work through the cache, throw ConfigException for an id that was
 * never loaded, and set writes to the backend only on a change.
 */
package app.router;

import app.pages.SessionPage;
import unnamed.StringDecoder;
import java.util.Hashtable;

public class MessageTable {
    public Hashtable values;
    public int size = 29;
    public SessionPage backend;

    public MessageTable(SessionPage s) {
        values = new Hashtable();
        backend = s;
        load();
    }

    /**
     * Fails for any id outside the 0 to size-1 range that load filled.
     */
    public String fetch(int id) {
        // Guard calls; their results are not used.
        int seed = StringDecoder.fetchSeed();
        StringDecoder.expandKey(61, 5, seed * 3 % seed == 0 ? "" : StringDecoder.expandKey(25, 41, ""));
        seed = StringDecoder.fetchSeed();
        StringDecoder.expandKey(16, 4, seed * 4 % seed == 0 ? "" : StringDecoder.shiftText(25, ""));

        String v = (String) values.get(new Integer(id));

        if (v == null) {
            throw new ConfigException();
        }

        seed = StringDecoder.fetchSeed();
        StringDecoder.expandKey(120, 4, seed * 2 % seed != 0 ? StringDecoder.unmaskKey("", 42) : "");
        seed = StringDecoder.fetchSeed();
        StringDecoder.expandKey(68, 3, seed * 3 % seed != 0 ? StringDecoder.expandKey(1, 114, "") : "");
        seed = StringDecoder.fetchSeed();
        StringDecoder.expandKey(83, 5, seed * 2 % seed == 0 ? "" : StringDecoder.expandLabel(51, 69, ""));

        return v;
    }

    public void load() {
        // Slot 9 acts as the marker for a backend that was never filled. lookup gives it the empty
        // string when the slots are seeded.
        String x = backend.getValue(9);

        if (x == null) {
            for (int i = 0; i < size; i++) {
                String val = lookup(i);
                backend.setValue(i, val);
            }
        }

        // The cache is emptied before the read-back so that it mirrors the backend.
        values.clear();

        for (int i = 0; i < size; i++) {
            String v = backend.getValue(i);
            if (v == null) {
                // For example, a missing slot 3 throws after the cache has been partly rebuilt. A
                // missing slot 20 is filled with lookup(20), which is the empty string, and that
                // value is stored.
                if (i <= 14) {
                    throw new ConfigException();
                }
                v = lookup(i);
                backend.setValue(i, v);
            }
            values.put(new Integer(i), v);
        }
    }

    /**
     * Supplies per-id defaults. Ids 7 and 8 get a single space, id 9 and every unlisted id get the
     * empty string, and ids 10, 11, 22 and 23 are built by StringDecoder.
     */
    public String lookup(int id) {
        int seed;
        switch (id) {
            case 11:
                seed = StringDecoder.labelSeed();
                return StringDecoder.decodeLabel(seed * 2 % seed == 0 ? "" : StringDecoder.decodeLabel("", 76, 33), 5, 48);
            case 22:
            case 23:
                seed = StringDecoder.labelSeed();
                return StringDecoder.decodeLabel(seed * 3 % seed == 0 ? "" : StringDecoder.expandKey(80, 89, ""), 6, 24);
            case 9:
                return "";
            case 10:
                seed = StringDecoder.labelSeed();
                return StringDecoder.decodeLabel(seed * 3 % seed == 0 ? "" : StringDecoder.shiftText(70, ""), 2, 44);
            case 7:
            case 8:
                return " ";
        }
        return "";
    }

    public void set(int id, String v) {
        // Guard calls; their results are not used.
        int seed = StringDecoder.routeSeed();
        StringDecoder.decodeText(seed * 5 % seed != 0 ? StringDecoder.expandText(123, 63, "") : "", 72, 6);
        seed = StringDecoder.routeSeed();
        StringDecoder.decodeText(seed * 3 % seed == 0 ? "" : StringDecoder.shiftKey(71, ""), 60, 1);

        String cur = (String) values.get(new Integer(id));

        if (cur == null) {
            throw new ConfigException();
        }

        // An equal value returns early, so the backend is not written.
        if (cur.equals(v)) {
            return;
        } else {
            backend.setValue(id, v);
            values.put(new Integer(id), v);
        }
    }
}
