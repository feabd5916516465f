package app.bridge2

import app.bridge4.AppSession
import app.config.ui.BaseVisualComponent
import java.util.Hashtable

/** The page's named components (by accessibility label), whose state the main screen saves and restores. */
object ViewRegistry {
    @JvmField
    val components = Hashtable<String, BaseVisualComponent>()

    @JvmField
    val views = components

    @JvmStatic
    val instance: ViewRegistry
        get() = this

    @JvmStatic
    fun getViews(): Hashtable<String, BaseVisualComponent> = components

    fun keyFor(session: AppSession?, label: String?): String? = label

    @JvmStatic
    /** The component of the key; the first argument (why it is looked up, or the session) does not change it. */
    fun getView(mode: Any?, key: String): BaseVisualComponent? = components[key]

    @JvmStatic
    fun clearAll() {
        components.clear()
    }
}
