package app.common.util.text

import kotlinx.serialization.json.JsonPrimitive

/** Escapes a text for a place between double quotes in JSON-like output (the models' toString). */
object TextEscaper {

    fun escape(value: String): String = JsonPrimitive(value).toString().let { it.substring(1, it.length - 1) }

    fun format(value: String): String = escape(value)

    /** The text with the XML special characters as entities (a web widget's parameters); null stays null. */
    @JvmStatic
    fun escapeXml(value: String?): String? = value?.let { com.google.common.xml.XmlEscapers.xmlAttributeEscaper().escape(it) }
}
