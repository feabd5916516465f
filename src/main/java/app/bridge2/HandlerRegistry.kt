package app.bridge2

import app.core2.FieldBinding

/** The page's form fields by group, whose values the main screen saves and restores. */
object HandlerRegistry {
    private val groups = HashMap<String, MutableList<FieldBinding>>()

    @JvmStatic
    fun addListener(group: String, binding: FieldBinding) {
        groups.getOrPut(group) { ArrayList() }.add(binding)
    }

    @JvmStatic
    fun getListeners(group: String): List<FieldBinding>? = groups[group]

    @JvmStatic
    fun clear() {
        groups.clear()
    }
}
