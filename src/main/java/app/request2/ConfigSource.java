package app.request2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.lookup.EntityQuery;
import app.model.Document;
import app.model.Metadata;
import app.model.Settings2;
import com.google.common.collect.Lists;
import net.dorlevan.vtuserapplication.configuration.elements.*;

/**
 * A loaded configuration file (its format is ConfigFile's): the configuration's holders, and the
 * look-ups of its properties, parameters, views, locale and texts.
 */
public class ConfigSource {

    static {
        registerFactories();
    }

    public final ConfigManager configuration;

    public ConfigSource(File file) throws IOException {
        this.configuration = new ConfigManager("", new EntityQuery(file), file.getParentFile());
    }

    public Map<String, String> getProperties() {
        return configuration.source.findSection(configuration.name).properties;
    }

    public List<ConfigurationParameter> getParameters() {
        return Lists.transform(configuration.parameters.headers, ConfigurationParameter.Transformer);
    }

    /** The registers' aliases (the configuration's alias references), name to register. */
    public Map<String, String> getRegistersAliasMap() {
        return aliasMap(configuration.aliases.chapter == null ? null : configuration.aliases.chapter.getReferences());
    }

    /** The arrays' aliases (the configuration's alias includes), name to array. */
    public Map<String, String> getArraysAliasMap() {
        return aliasMap(configuration.aliases.chapter == null ? null : configuration.aliases.chapter.getIncludes());
    }

    private static Map<String, String> aliasMap(List<app.model.Reference2> references) {
        Map<String, String> map = new java.util.HashMap<>();
        if (references != null) {
            for (app.model.Reference2 reference : references) {
                map.put(reference.getName(), reference.getValue());
            }
        }
        return map;
    }

    /**
     * The interface of a session for the code: the file has no interfaces section, so one that names the code, with an
     * empty tag (the session's tag, which a script's context carries).
     */
    public net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface getInterface(String code) {
        return new net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface(
                new app.model.Section2(code == null ? "" : code, "", null, null, java.util.Collections.emptyList(),
                        java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    /** The configuration file itself. */
    public app.lookup.ConfigFile getDocument() {
        return configuration.source.findName();
    }

    /** The components of the area of a layout (portrait) of the view given. */
    public List<net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent> findComponents(app.lookup.ConfigFile document, String view, String layout, String area) {
        List<net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent> found = new java.util.ArrayList<>();
        for (net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout candidate : configuration.layouts.findLayouts(layout)) {
            for (net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea visualArea : candidate.getElementsByOrientation(0)) {
                if (area.equals(visualArea.component.getTag())) {
                    found.addAll(visualArea.components);
                }
            }
        }
        return found;
    }

    /** The theme of the name: the file has no themes section, so none. */
    public net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme getTheme(String name) {
        return null;
    }

    /** The view of that name, or null. */
    public ConfigurationView findView(String name) {
        Document view = configuration.source.findView(configuration.name, name);
        return view != null ? ConfigurationView.Transformer.apply(view) : null;
    }

    /** The key of the first enabled language, or "" when none is. */
    public String getLocale() {
        for (Settings2 language : configuration.source.getSettings(configuration.name)) {
            if (language.getEnabled()) return language.getKey();
        }
        return "";
    }

    /**
     * The text of the named component in the language given (the locale's when language is empty),
     * or null when that language has no text for it. Texts are keyed by component name alone.
     */
    public String resolveText(String locale, String view, String name, String language) {
        Metadata texts = configuration.source.getMetadata(configuration.name,
                language == null || language.isEmpty() ? locale : language);
        return texts != null ? texts.getValues().get(name) : null;
    }

    /** Registers the factories of the configuration's component and function classes. */
    public static void registerFactories() {
        ConfigurationVisualComponentVTText.register();
        ConfigurationVisualComponentVTImage.register();
        ConfigurationVisualComponentVTTextArea.register();
        ConfigurationVisualComponentVTInput.register();
        ConfigurationVisualComponentVTList.register();
        ConfigurationVisualComponentVTCheckbox.register();
        ConfigurationVisualComponentVTHidden.register();
        ConfigurationVisualComponentVTRadioButton.register();
        ConfigurationVisualComponentVTSelector.register();
        ConfigurationVisualComponentVTProgressBar.register();
        ConfigurationVisualComponentVTWidget.register();
        ConfigurationVisualComponentVTPanel.register();
        ConfigurationVisualComponentVTPopup.register();
        ConfigurationVisualComponentVTSlidePanel.register();
        ConfigurationVisualComponentVTStaticTable.register();
        ConfigurationVisualComponentVTDataGridRow.register();
        ConfigurationElementVTItemSelector.register();
        ConfigurationElementVTMapMarker.register();
        ConfigurationElementVTMapRoute.register();
        ConfigurationProcessFunctionVTService.register();
        ConfigurationProcessFunctionVTCallAPI.register();
        ConfigurationProcessFunctionVTDumpStorage.register();
        ConfigurationProcessFunctionVTBranch.register();
        ConfigurationProcessFunctionVTArray.register();
        ConfigurationProcessFunctionVTCache.register();
        ConfigurationProcessFunctionVTMath.register();
        ConfigurationProcessFunctionVTStringUtils.register();
        ConfigurationProcessFunctionVTTrackingUtils.register();
    }
}
