package app.request2;

import java.util.List;

import app.files.FileHolder;
import app.lookup.EntityQuery;
import app.model.Header;

public class ParameterHolder {

    public String name;
    public EntityQuery source;
    public List<Header> headers;

    public ParameterHolder(String configName, EntityQuery source, FileHolder fileHolder) {
        this.name = configName;
        this.source = source;
        this.headers = source.findParameters(configName);
    }
}
