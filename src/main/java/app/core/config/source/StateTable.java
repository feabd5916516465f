package app.core.config.source;

import app.lookup.EntityQuery;

/** The configuration's States: the file read (reader) and the configuration's name (source). */
public class StateTable {
    public final EntityQuery reader;
    public final String source;

    public StateTable(EntityQuery reader, String source) {
        this.reader = reader;
        this.source = source;
    }
}
