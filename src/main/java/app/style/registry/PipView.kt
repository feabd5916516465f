package app.style.registry

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.bridge4.AppSession
import app.config.ui.BaseVisualComponent

/**
 * A component of the page that can go on in picture-in-picture (net.dorlevan.VTPictureInPictureActivity): the main
 * screen looks it up by the event (resume, leave) it follows, registers it under its name and starts the activity,
 * which shows its content view in the aspect ratio given.
 */
open class PipView : BaseVisualComponent() {

    /** Whether the view may go on in picture-in-picture, and whether coming back relaunches the main screen. */
    enum class Mode { ALLOWED, DENIED, PRIMARY }

    /** What a lookup of registered views asks for. */
    interface Filter

    /** The main screen's events on which the view goes on in picture-in-picture. */
    enum class Event : Filter { RESUME, LEAVE }

    /** Registers the view under a name where the picture-in-picture activity finds it. */
    fun interface Listener {
        fun register(name: String, view: PipView)
    }

    @JvmField
    var name: String = ""
    @JvmField
    var state: Mode = Mode.ALLOWED
    @JvmField
    val modes = HashSet<Mode>()
    @JvmField
    val events = HashSet<Event>()
    /** The page the view belongs to, and the action run when picture-in-picture ends on it. */
    @JvmField
    var page: String? = null
    @JvmField
    var action: String? = null
    @JvmField
    var aspectWidth = 16
    @JvmField
    var aspectHeight = 9
    /** The context that starts the picture-in-picture activity. */
    lateinit var params: Context
    /** The session shown in picture-in-picture now, or null. */
    @JvmField
    var session: AppSession? = null
    @JvmField
    var listener: Listener = Listener { name, view -> ComponentRegistry2.instance.putComponent(name, view) }
    @JvmField
    var contentView: View? = null

    override fun getView(): View? = contentView

    fun aspectWidth(): Int = aspectWidth

    fun aspectHeight(): Int = aspectHeight

    open fun createView() {
        contentView = View(params)
    }

    fun isInMode(mode: Mode): Boolean = modes.contains(mode)

    fun matches(filter: Filter): Boolean = filter is Event && matchesEvent(filter)

    fun matchesEvent(event: Event): Boolean = events.contains(event)

    fun matchesName(name: String?): Boolean = name != null && name == this.name

    fun matches(pageName: String?): Boolean = pageName != null && pageName == page

    /** Starts the picture-in-picture activity with the intent made for this view. */
    fun applyParams(intent: Intent) {
        params.startActivity(intent)
    }

    /** Takes the content view out of picture-in-picture and forgets the registration. */
    override fun release() {
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        session = null
        ComponentRegistry2.instance.removeComponent(name)
    }
}
