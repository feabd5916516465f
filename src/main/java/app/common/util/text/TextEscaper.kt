package app.common.util.text

import kotlinx.serialization.json.JsonPrimitive

/** Escapes a text for a place between double quotes in JSON-like output (the models' toString). */
object TextEscaper {

    fun escape(value: String): String = JsonPrimitive(value).toString().let { it.substring(1, it.length - 1) }

    fun format(value: String): String = escape(value)
}
