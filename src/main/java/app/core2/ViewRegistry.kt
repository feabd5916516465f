package app.core2

import app.bridge2.PageRenderer
import app.config.ui.BaseVisualComponent
import app.config.ui.HostView
import java.util.Hashtable

/** The page's areas by id, which actions show, hide and toggle (PageRenderer registers them). */
object ViewRegistry {
    private val views = Hashtable<String, BaseVisualComponent>()

    @JvmStatic
    fun register(id: String?, component: BaseVisualComponent) {
        if (id != null) {
            views[id] = component
        }
    }

    @JvmStatic
    fun get(id: String?): HostView? = id?.let { views[it] }?.let { HostView(it) }

    @JvmStatic
    fun getAllKeys(): List<BaseVisualComponent> = ArrayList(views.values)

    /** Forgets the areas of the page that the renderer showed. */
    @JvmStatic
    fun removeAllViews(renderer: PageRenderer) {
        views.clear()
    }
}
