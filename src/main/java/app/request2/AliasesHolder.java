package app.request2;

import app.lookup.EntityQuery;
import app.model.Chapter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationAliases;

public final class AliasesHolder {

    public Chapter chapter;

    public AliasesHolder(String configName, EntityQuery source) {
        chapter = source.findSection(configName).chapter;
    }

    public final ConfigurationAliases getAliases() {
        ConfigurationAliases aliases;
        if (chapter != null) {
            aliases = ConfigurationAliases.Transformer.apply(chapter);
        } else {
            aliases = null;
        }
        return aliases;
    }

}
