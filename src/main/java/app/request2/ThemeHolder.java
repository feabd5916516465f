package app.request2;

import app.files.FileHolder;
import app.lookup.EntityQuery;

public class ThemeHolder {

    public String name;
    public EntityQuery source;

    public ThemeHolder(String configName, EntityQuery source, FileHolder fileHolder) {
        this.name = configName;
        this.source = source;
    }


}
