/*
 * Routes FlaggedRecord events into the inherited items registry and persists some of them as
 * serialized text in a SilentValueStore. A record is persisted when isInRange accepts it, that is,
 * when the inherited range check accepts it (with the keys overridden to 900 and 999) or when its
 * number is in allowedIds. handle and find are the main path: handle updates, deletes or persists
 * a record and then registers it, and find reads from the registry first and falls back to parsing
 * the stored text. Numbers in reservedIds are built by create instead. prune and reset rebuild or
 * empty the registry.
 */
package app.router;

import app.config.BaseSettings;
import app.config.lookup.Tracker;
import app.grid.Entity2;
import app.grid.FlaggedRecord;
import app.pages.SilentValueStore;
import unnamed.StringDecoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class EventRouter extends RangeStore {
    /**
     * Numbers that handle marks visible. The array starts empty.
     */
    public int[] handledIds = new int[0];
    /**
     * prune keeps records with these numbers even when they are hidden and out of range.
     */
    public int[] dropIds = new int[0];
    /**
     * Numbers that isInRange accepts in addition to the inherited range.
     */
    public int[] allowedIds = new int[0];
    /**
     * find hands these numbers to create. 234 is the only number for which create returns a
     * record.
     */
    public int[] reservedIds = new int[]{234};
    public SilentValueStore sink;

    /**
     * find stores each record it parses from the store here, keyed by number.
     */
    public Hashtable decodedCache = new Hashtable();
    /**
     * Holds create's records, keyed by the autoboxed number.
     */
    public Hashtable entryCache = new Hashtable();

    public EventRouter(SilentValueStore store) {
        this.sink = store;
    }

    public void handle(FlaggedRecord e) {
        boolean handled = false;
        // The loop stops at the first match.
        for (int i = 0, n = handledIds.length; i < n && !handled; i++) {
            if (e.number == handledIds[i]) {
                e.setVisible(true);
                handled = true;
            }
        }

        if (isInRange(e.number)) {
            // Guard calls; their results are not used.
            int seed = StringDecoder.routeSeed();
            StringDecoder.decodeText(seed * 4 % seed == 0 ? "" : StringDecoder.unmaskText("", 36), 72, 2);
            seed = StringDecoder.routeSeed();
            StringDecoder.decodeText(seed * 2 % seed != 0 ? StringDecoder.unmaskKey("", 109) : "", 54, 4);
            seed = StringDecoder.routeSeed();
            StringDecoder.decodeText(seed * 3 % seed == 0 ? "" : StringDecoder.shiftText(53, ""), 2, 3);

            // Text that is only whitespace counts as empty, for example "  ". Such a record is
            // deleted from the store and from the registry, and the method returns before add, so
            // the record is not registered.
            if (e.text.trim().length() == 0) {
                Vector vector = new Vector();
                vector.addElement(new Integer(e.number));
                sink.entries.deleteKeys(vector);
                remove(e.number);
                return;
            }

            // Changes are detected by comparing serialized forms, whether the current record comes
            // from the registry, the store or create.
            FlaggedRecord current = find(e.number);

            if (current == null || !current.serialize().equals(e.serialize())) {
                // The owner is set before the record is serialized into the store.
                e.owner = sink;
                sink.putDecodedValue(e.number, e.serialize());
            } else {
                // An unchanged record returns here and skips add, so a match found only in the
                // store stays out of the registry.
                return;
            }

            seed = StringDecoder.routeSeed();
            StringDecoder.decodeText(seed * 2 % seed == 0 ? "" : StringDecoder.expandText(121, 60, ""), 17, 6);
            seed = StringDecoder.routeSeed();
            StringDecoder.decodeText(seed * 2 % seed != 0 ? StringDecoder.decodeKey("", 84, 43) : "", 113, 4);
            seed = StringDecoder.routeSeed();
            StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeKey("", 13, 85) : "", 73, 3);
        }

        // Out-of-range records reach this point directly and are kept only in memory.
        add(e);
    }

    public void prune(int[] ids) {
        // The registry is rebuilt from scratch. A null ids array means that no ids are requested.
        Hashtable retained = new Hashtable();

        if (ids != null) {
            for (int i = 0; i < ids.length; i++) {
                Entity2 e = (Entity2) items.get(new Integer(ids[i]));
                if (e != null) {
                    retained.put(new Integer(e.number), e);
                }
            }
        }

        Enumeration it = items.elements();
        while (it.hasMoreElements()) {
            // The cast expects every registered item to be a FlaggedRecord.
            FlaggedRecord e = (FlaggedRecord) it.nextElement();
            if (isInRange(e.number) || e.visible || contains(e.number, dropIds)) {
                retained.put(new Integer(e.number), e);
            }
        }

        // Replacing the table drops every record that neither rule kept.
        items = retained;
    }

    /**
     * The record always leaves the registry, but it is deleted from the store only when its number
     * is in range.
     */
    public void remove(int id) {
        items.remove(new Integer(id));
        if (isInRange(id)) {
            Vector vector = new Vector();
            vector.addElement(new Integer(id));
            sink.entries.deleteKeys(vector);
        }
    }

    public void reset() {
        // Calls the inherited clear, because this class's own clear does nothing, and then commits
        // the store's entries.
        super.clear();
        sink.entries.commit();
    }

    /**
     * Overridden to do nothing, so a plain clear on an EventRouter leaves the registry intact and
     * only reset empties it.
     */
    @Override
    public void clear() {
    }

    /**
     * Builds a hidden, non-mandatory, non-editable record once per number and reuses it. Only 234
     * gets a result: its text is refreshed from the BaseSettings label on every call. Any other
     * number is cached but returns null.
     */
    public FlaggedRecord create(int number) {
        FlaggedRecord e = (FlaggedRecord) entryCache.get(number);

        if (e == null) {
            e = new FlaggedRecord();
            e.number = number;
            e.setVisible(false);
            e.setMandatory(false);
            e.setEditable(false);
            entryCache.put(number, e);
        }

        if (number == 234) {
            e.setText(((BaseSettings) Tracker.getInstance().locator).getLabel());
            entryCache.put(number, e);
            return e;
        }

        return null;
    }

    public FlaggedRecord find(int number) {
        // Reserved numbers never reach the registry or the store.
        if (contains(number, reservedIds)) {
            return create(number);
        }

        FlaggedRecord e = (FlaggedRecord) items.get(new Integer(number));

        // A registry miss for an in-range number falls back to the serialized text in the store.
        if (e == null && isInRange(number)) {
            // Guard calls; their results are not used.
            int seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 3 % seed != 0 ? StringDecoder.expandKey(108, 51, "") : "", 2, 25);
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 2 % seed == 0 ? "" : StringDecoder.unmaskKey("", 69), 2, 36);
            String p = sink.getDecodedValue(number);
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 2 % seed != 0 ? StringDecoder.expandLabel(111, 94, "") : "", 4, 66);
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 5 % seed == 0 ? "" : StringDecoder.unmaskKey("", 61), 4, 41);
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 5 % seed != 0 ? StringDecoder.expandKey(83, 85, "") : "", 6, 33);
            // A number with nothing stored yields null.
            if (p == null) {
                return null;
            } else {
                // The parsed record goes into decodedCache but not into items, so each later miss
                // reads the store again.
                e = FlaggedRecord.parse(p);
                decodedCache.put(new Integer(number), e);
            }
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 2 % seed != 0 ? StringDecoder.unmaskText("", 13) : "", 5, 2);
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 4 % seed == 0 ? "" : StringDecoder.shiftKey(69, ""), 3, 10);
            seed = StringDecoder.lookupSeed();
            StringDecoder.decodeKey(seed * 3 % seed != 0 ? StringDecoder.decodeLabel("", 55, 110) : "", 3, 45);
        }

        return e;
    }

    /**
     * Because handle, prune, remove and find all call this method, allowedIds widens the range for
     * each of them.
     */
    @Override
    public boolean isInRange(int number) {
        boolean inRange = super.isInRange(number);
        if (!inRange) {
            inRange = contains(number, allowedIds);
        }
        return inRange;
    }

    @Override
    public int getMinKey() {
        return 900;
    }

    @Override
    public int getMaxKey() {
        return 999;
    }

    /**
     * A linear scan that stops at the first match. An empty array returns false.
     */
    public static boolean contains(int n, int[] vals) {
        boolean found = false;
        for (int i = 0; i < vals.length && !found; i++) {
            if (n == vals[i]) {
                found = true;
            }
        }
        return found;
    }
}
