package app.request2;

import app.lookup.EntityQuery;

public final class RuleHolder {

    public String name;
    public EntityQuery source;

    public RuleHolder(String configName, EntityQuery source) {
        this.name = configName;
        this.source = source;
    }


}
