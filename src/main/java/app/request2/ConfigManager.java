package app.request2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.files.FileHolder;
import app.lookup.EntityQuery;
import app.model.Header;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import unnamed.StringDecoder;

public class ConfigManager {

    public EntityQuery source;
    public String name;
    public NamedSource namedSource;
    public ParameterHolder parameters;
    public Identity identity;
    public LayoutRepository layouts;
    public SoundHolder sounds;
    public TextHolder texts;
    public ScreenHolder screens;
    public ButtonHolder buttons;
    public MenuHolder menus;
    public FontHolder fonts;
    public SettingsHolder settings;
    public ImageHolder images;
    public ThemeHolder themes;
    public ColorHolder colors;
    public ProfileHolder profiles;
    public AliasesHolder aliases;
    public LimitsHolder limits;
    public RuleHolder rules;
    public app.core.config.source.ProcessTable processes;
    public app.core.config.source.StateTable states;
    public Map<String, Object> holders;

    public ConfigManager(String configName, EntityQuery source, File folder) {

        FileHolder fileHolder = new FileHolder(folder);
        this.source = source;
        if (configName.isEmpty()) {
            configName = source.findName().name;
        }
        this.name = configName;

        namedSource = new NamedSource(configName, source);
        parameters = new ParameterHolder(this.name, source, fileHolder);
        identity = new Identity(this.name, source);
        layouts = new LayoutRepository(this.name, source, fileHolder);
        sounds = new SoundHolder(this.name, source, fileHolder);
        texts = new TextHolder(this.name, source, fileHolder);
        screens = new ScreenHolder(this.name, source, fileHolder);
        buttons = new ButtonHolder(this.name, source, fileHolder);
        menus = new MenuHolder(this.name, source, fileHolder);
        fonts = new FontHolder(this.name, source);
        settings = new SettingsHolder(this.name, source, fileHolder);
        images = new ImageHolder(this.name, source, fileHolder);
        themes = new ThemeHolder(this.name, source, fileHolder);
        colors = new ColorHolder(this.name, source, fileHolder);
        profiles = new ProfileHolder(this.name, source, fileHolder);
        aliases = new AliasesHolder(this.name, source);
        limits = new LimitsHolder(this.name, source, fileHolder);
        rules = new RuleHolder(this.name, source);
        processes = new app.core.config.source.ProcessTable(source, this.name);
        states = new app.core.config.source.StateTable(source, this.name);

        this.holders = new HashMap<>();
        holders.put(StringDecoder.resolve("", 3, 7), parameters);
        holders.put(StringDecoder.resolve("", 3, 85), layouts);
        holders.put(StringDecoder.resolve("", 3, 64), sounds);
        holders.put(StringDecoder.resolve("", 1, 72), texts);
        holders.put(StringDecoder.resolve("", 2, 4), screens);
        holders.put(StringDecoder.resolve("", 5, 4), buttons);
        holders.put(StringDecoder.resolve("", 5, 4), menus);
        holders.put(StringDecoder.resolve("", 3, 48), settings);
        holders.put(StringDecoder.resolve("", 1, 40), images);
        holders.put(StringDecoder.resolve("", 5, 106), themes);
        holders.put(StringDecoder.resolve("", 3, 78), colors);
        holders.put(StringDecoder.resolve("", 4, 28), profiles);
        holders.put(StringDecoder.resolve("", 3, 70), limits);

    }

    /**
     * Возвращает первый ConfigurationParameter, имя которого совпадает с
     * ключом в верхнем регистре, или null, если такого нет.
     *
     * @param key key to look for
     * @return найденный ConfigurationParameter или null.
     */
    public ConfigurationParameter findParameter(String key) {
        ParameterHolder holder = parameters;
        if (key != null) {
            key = key.toUpperCase();
        }
        Header entity = null;
        if (holder.headers != null) {
            for (Header header : holder.headers) {
                if (header.getKey().equals(key)) {
                    entity = header;
                    break;
                }
            }
        }
        return entity != null ? ConfigurationParameter.Transformer.apply(entity) : null;
    }

}
