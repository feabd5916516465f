package app.core.config.source;

import app.lookup.EntityQuery;

/** The configuration's Processs: the file read (reader) and the configuration's name (source). */
public class ProcessTable {
    public final EntityQuery reader;
    public final String source;

    public ProcessTable(EntityQuery reader, String source) {
        this.reader = reader;
        this.source = source;
    }
}
