package app.bridge2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.config.ConfigCalculator;
import app.sdk.config.ConfigSource;
import app.sdk.config.ConfigValues;
import app.sdk.link.LinkB;

/** The commands that the app's plugins hand to the scripts. */
public class ScriptBridge implements LinkB {

    public static final List<ConfigCalculator> calculators = new ArrayList<>();

    public static void register(ConfigCalculator calculator) {
        calculators.add(calculator);
    }

    /** The plugins' modules by name (app.scan.BlinkIdActivityCallbacks: the document scanner). */
    public final Map<String, ConfigValues> modules = new HashMap<>();

    /** The commands that the plugins add (app.scan.BlinkIdActivityCallbacks: the document scan commands). */
    public final List<ConfigSource> sources = new ArrayList<>();

    public void register(String name, ConfigValues module) {
        modules.put(name, module);
    }

    public void registerConfig(String name, ConfigValues module) {
        register(name, module);
    }

    public void addSource(ConfigSource source) {
        sources.add(source);
    }

    public void addTask(ConfigSource task) {
        addSource(task);
    }

    public void addCalculator(ConfigCalculator calculator) {
        register(calculator);
    }
}
