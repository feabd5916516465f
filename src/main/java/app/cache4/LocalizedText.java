/*
 * Resolves display text for a template in one of two ways. A template with no PATTERN match is a
 * lookup key into the current language's translation table. Otherwise PlaceholderExpander expands
 * its placeholders, for at most two passes. The language is the tracker's current one, else the
 * first enabled language of the global configuration, else a built-in default. A non-null session
 * supplies its own configuration source in place of the tracker's.
 */
package app.cache4;

import java.util.Iterator;
import java.util.regex.Pattern;

import com.google.common.collect.Lists;
import app.model.Settings2;
import app.model.Metadata;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguageTranslation;

import app.request2.ThemeHolder;
import app.request2.ColorHolder;
import app.request2.ConfigSource;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.text.format.PlaceholderExpander;

import unnamed.StringDecoder;

public class LocalizedText {
    /**
     * Compiled once when the class loads; whether it matches the template decides which branch
     * translate takes.
     */
    public static final Pattern PATTERN;

    static {
        int seed = StringDecoder.seedStart();
        PATTERN = Pattern.compile(StringDecoder.decodeSpec(30, 4, (seed * 4) % seed != 0 ? StringDecoder.decodeSlice("", 67, 38) : ""));
    }

    /**
     * template must be non-null, since Pattern.matcher rejects null. originalOption must be
     * non-null on the lookup branch, where isEmpty is called on it when no translation is found.
     */
    public static String translate(AppSession appSession, TextCursor tableRow, String template, String originalOption) {
        String str = template;
        int iteration = 0;
        if (!PATTERN.matcher(str).find()) {
            String language = Tracker.get().getLanguage();
            ConfigSource source = Tracker.get().configSource;
            if (appSession != null) {
                source = appSession.bridge;
            }
            ThemeHolder themes = source.configuration.themes;
            ConfigurationLanguage lang = null;
            // A null result means no settings exist for this language under the theme name, which
            // leads to the global fallback below.
            Settings2 langSettings = themes.source.getCurrentSettings(themes.name, language);
            if (langSettings != null) {
                lang = ConfigurationLanguage.Transformer.apply(langSettings);
            }
            if (lang == null) {
                // Fall back to the first enabled language of the global configuration
                ThemeHolder defaultThemes = Tracker.get().configSource.configuration.themes;
                // Lists.transform is a lazy view, so only languages up to the first enabled one
                // are converted.
                Iterator<ConfigurationLanguage> it = Lists.transform(defaultThemes.source.getSettings(defaultThemes.name), ConfigurationLanguage.Transformer).iterator();
                while (true) {
                    if (it.hasNext()) {
                        ConfigurationLanguage possibleLang = it.next();
                        if (possibleLang.languageData.getEnabled()) {
                            lang = possibleLang;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (lang == null) {
                lang = ConfigurationLanguage.buildDefaultLanguage();
            }
            ColorHolder colors = source.configuration.colors;
            ConfigurationLanguageTranslation msgTranslation = null;
            // Translations are looked up under the key of whichever language was chosen above,
            // even if it came from a fallback.
            Metadata metadata = colors.source.getMetadata(colors.name, lang.languageData.getKey());
            if (metadata != null) {
                msgTranslation = ConfigurationLanguageTranslation.Transformer.apply(metadata);
            }
            if (msgTranslation != null) {
                String translation = null;
                if (str != null && msgTranslation.translation.getValues().keySet().contains(str)) {
                    translation = msgTranslation.translation.getValues().get(str);
                }
                if (translation != null) {
                    return translation;
                }
            }
            // A missing translation table or key yields originalOption, or "" when that is empty.
            if (!originalOption.isEmpty()) {
                return originalOption;
            }
            return "";
        }
        // Trace: the template matches, so the first pass expands it and iteration becomes 1. If
        // the result still matches, a second pass runs and iteration becomes 2. A third match then
        // breaks the loop, so nested placeholders deeper than two levels stay unexpanded.
        while (PATTERN.matcher(str).find()) {
            int i = iteration + 1;
            if (iteration >= 2) {
                break;
            }
            str = PlaceholderExpander.expandWithHandler(appSession, str, tableRow);
            iteration = i;
        }
        // Reached whenever two passes ran, even if the second removed every match. The
        // StringDecoder results here are discarded, and str is returned as the expander left it.
        if (iteration >= 2) {
            int seed = StringDecoder.seedTwo();
            StringDecoder.decodeSlice(((seed * 3) % seed != 0 ? StringDecoder.decodeAlt(94, 26, "") : ""), 3, 7);
            int seed2 = StringDecoder.seedTwo();
            StringDecoder.decodeSlice(((seed2 * 2) % seed2 != 0 ? StringDecoder.decodeBlock("", 99, 13) : ""), 5, 93);
        }
        return str;
    }
}
