package app.bridge2

import app.config.ui.PopupComponent
import java.util.Hashtable

/** The popups of the configuration, by id, as they were first shown. */
object ComponentRegistry {
    @JvmField
    val popups = Hashtable<String, PopupComponent>()

    @JvmStatic
    fun getPopup(id: String?): PopupComponent? = if (id == null) null else popups[id]
}
