package app.request2;

import app.lookup.EntityQuery;

public class Identity {

    public String name;
    public EntityQuery source;

    public Identity(String configName, EntityQuery entityQuery) {
        this.name = configName;
        this.source = entityQuery;
    }
}
