/*
 * Wraps a Settings2 language record. The companion offers a Guava Function for mapping lists, and
 * a factory that fills a LanguageBuilder and copies its fields into a new Settings2.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.config.builder.language.LanguageBuilder
import app.model.Settings2
import com.google.common.base.Function

class ConfigurationLanguage(@JvmField var languageData: Settings2) {

    companion object {
        @JvmField
        var Transformer: Function<Settings2, ConfigurationLanguage> = object : Function<Settings2, ConfigurationLanguage> {
            override fun apply(languageData: Settings2): ConfigurationLanguage {
                return ConfigurationLanguage(languageData)
            }
        }

        @JvmStatic
        fun buildDefaultLanguage(): ConfigurationLanguage {
            // The builder is only a staging object: its four fields are read back below as the
            // Settings2 constructor arguments.
            val languageBuilder = LanguageBuilder()
            languageBuilder.name = ""
            languageBuilder.value = ""
            languageBuilder.requiredLabel = true
            val params = HashMap<String, String>()
            // The map is empty, so putAll adds nothing and params keep whatever LanguageBuilder
            // starts with.
            languageBuilder.params.putAll(params)
            return ConfigurationLanguage(
                languageData = Settings2(
                    languageBuilder.name,
                    languageBuilder.value,
                    languageBuilder.requiredLabel,
                    languageBuilder.params
                )
            )
        }
    }
}
