package app.request2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import app.files.FileHolder;
import app.lookup.EntityQuery;
import app.model.Manifest;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import unnamed.StringDecoder;

public class LayoutRepository {

    public String name;
    public EntityQuery source;

    /**
     * Возвращает список с ConfigurationLayout, найденным под указанным ключом,
     * или null, если макет не найден.
     *
     * @param key key to find entity
     * @return the list with the ConfigurationLayout, or null otherwise.
     */
    public List<ConfigurationLayout> findLayouts(String key) {
        Manifest found = source.findManifest(name, key);
        if (found == null) {
            return null;
        }
        ConfigurationLayout[] layouts = {ConfigurationLayout.Transformer.apply(found)};
        Preconditions.checkNotNull(layouts);
        n.d.a.r.F(1, StringDecoder.fragment(73, 2, ""));
        int capacity = Ints.saturatedCast(1 + 5L + 0);
        ArrayList<ConfigurationLayout> list = new ArrayList<>(capacity);
        Collections.addAll(list, layouts);
        return list;
    }

    public LayoutRepository(String configName, EntityQuery source, FileHolder fileHolder) {
        this.name = configName;
        this.source = source;
    }


}
