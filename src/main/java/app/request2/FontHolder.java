package app.request2;

import app.lookup.EntityQuery;

public class FontHolder {

    public EntityQuery source;
    public String name;

    public FontHolder(String configName, EntityQuery source) {
        this.source = source;
        this.name = configName;
    }


}
