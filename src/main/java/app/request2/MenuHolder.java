package app.request2;

import app.files.FileHolder;
import app.lookup.EntityQuery;

public class MenuHolder {

    public String name;
    public EntityQuery source;

    public MenuHolder(String configName, EntityQuery source, FileHolder fileHolder) {
        this.name = configName;
        this.source = source;
    }


}
