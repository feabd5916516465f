package app.request2;

import app.files.FileHolder;
import app.lookup.EntityQuery;

public class ProfileHolder {

    public String name;
    public EntityQuery source;

    public ProfileHolder(String configName, EntityQuery source, FileHolder fileHolder) {
        this.name = configName;
        this.source = source;
    }


}
