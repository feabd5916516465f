package app.lookup;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.model.Identity;

import app.model.Document;
import app.model.Header;
import app.model.Manifest;
import app.model.Metadata;
import app.model.Record3;
import app.model.RequestSpec;
import app.model.Settings2;
import app.model.TextRecord;

/**
 * Answers the configuration holders' look-ups from one configuration file. Each look-up names the
 * configuration it asks about; another name finds nothing.
 */
public class EntityQuery {

    public final ConfigFile file;

    public EntityQuery(File path) throws IOException {
        this.file = ConfigFile.read(path);
    }

    /** The configuration itself; its name is the default configuration name. */
    public ConfigFile findName() {
        return file;
    }

    public ConfigFile findSection(String configName) {
        return file.name.equals(configName) ? file : null;
    }

    public List<Header> findParameters(String configName) {
        ConfigFile section = findSection(configName);
        return section != null ? section.parameters : Collections.<Header>emptyList();
    }

    public Manifest findManifest(String configName, String key) {
        ConfigFile section = findSection(configName);
        if (section != null) {
            for (Manifest layout : section.layouts) {
                if (layout.getName().equals(key)) return layout;
            }
        }
        return null;
    }

    public Document findView(String configName, String key) {
        ConfigFile section = findSection(configName);
        if (section != null) {
            for (Document view : section.views) {
                if (view.getName().equals(key)) return view;
            }
        }
        return null;
    }

    /** The process whose prefix (its process name) is the key. */
    public Record3 findProcess(String configName, String key) {
        ConfigFile section = findSection(configName);
        if (section != null) {
            for (Record3 process : section.processes) {
                if (key.equals(process.getPrefix())) return process;
            }
        }
        return null;
    }

    public List<Settings2> getSettings(String configName) {
        ConfigFile section = findSection(configName);
        return section != null ? section.languages : Collections.<Settings2>emptyList();
    }

    /** The language whose key is the given one. */
    public Settings2 getCurrentSettings(String configName, String language) {
        for (Settings2 settings : getSettings(configName)) {
            if (settings.getKey().equals(language)) return settings;
        }
        return null;
    }

    /** The translations of the language whose key is the given one. */
    public Metadata getMetadata(String configName, String language) {
        ConfigFile section = findSection(configName);
        if (section != null) {
            for (Metadata translation : section.translations) {
                if (translation.getName().equals(language)) return translation;
            }
        }
        return null;
    }

    /** The resource files that the configuration ships (each a type, a path and a folder to install into). */
    public List<TextRecord> findAll(String configName) {
        ConfigFile section = findSection(configName);
        return section != null ? section.resources : Collections.<TextRecord>emptyList();
    }

    /** The configuration's fonts. */
    public RequestSpec lookup(String configName) {
        ConfigFile section = findSection(configName);
        return section != null ? section.fonts : new RequestSpec();
    }

    /** The configuration's script (lambda) of the name, or null. */
    public Identity getQueryByName(String configName, String name) {
        for (Identity lambda : getAllByName(configName, "")) {
            if (lambda.getName().equals(name)) {
                return lambda;
            }
        }
        return null;
    }

    /** The configuration's scripts (lambdas) whose names start with the prefix. */
    public List<Identity> getAllByName(String configName, String prefix) {
        ConfigFile section = findSection(configName);
        List<Identity> found = new java.util.ArrayList<>();
        if (section != null) {
            for (Identity lambda : section.lambdas) {
                if (lambda.getName().startsWith(prefix)) {
                    found.add(lambda);
                }
            }
        }
        return found;
    }

    /** A screen of the configuration: the process of that prefix (screens are processes). */
    public Record3 findScreen(String configName, String key) {
        return findProcess(configName, key);
    }

    /** A state of the configuration: the file has no states section, so none is found. */
    public app.model.Article findState(String configName, String key) {
        return null;
    }
}
