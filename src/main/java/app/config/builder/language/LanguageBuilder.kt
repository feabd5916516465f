package app.config.builder.language

/**
 * Collects the values of a language entry (key, label, required flag, parameters) before it is built.
 */
class LanguageBuilder {
    var name: String = ""
    var value: String = ""
    var requiredLabel: Boolean = false
    val params: MutableMap<String, String> = HashMap()
}
