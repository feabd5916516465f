package app.request2;

import app.lookup.EntityQuery;

public class NamedSource {

    public String name;
    public EntityQuery source;

    public NamedSource(String name, EntityQuery entityQuery) {
        this.name = name;
        source = entityQuery;
    }

}
