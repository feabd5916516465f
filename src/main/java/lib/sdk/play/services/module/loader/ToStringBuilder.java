package lib.sdk.play.services.module.loader;

import java.util.ArrayList;
import java.util.List;

/** Builds {@code name{key=value, key=value}} from the pairs added. */
public final class ToStringBuilder {
    private final String name;
    private final List<String> pairs = new ArrayList<>();

    public ToStringBuilder(String name) {
        this.name = name;
    }

    public ToStringBuilder add(String key, Object value) {
        pairs.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return name + "{" + String.join(", ", pairs) + "}";
    }
}
