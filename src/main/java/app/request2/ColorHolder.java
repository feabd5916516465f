package app.request2;

import app.files.FileHolder;
import app.lookup.EntityQuery;

public class ColorHolder {

    public String name;
    public EntityQuery source;

    public ColorHolder(String configName, EntityQuery source, FileHolder fileHolder) {
        this.name = configName;
        this.source = source;
    }



}
