package app.request2;

import app.files.FileHolder;
import app.lookup.EntityQuery;

public final class LimitsHolder {

    public EntityQuery source;
    public String name;

    public LimitsHolder(String configName, EntityQuery source, FileHolder fileHolder) {
        this.source = source;
        this.name = configName;
    }

}
