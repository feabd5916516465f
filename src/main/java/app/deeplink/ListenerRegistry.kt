package app.deeplink

import app.push.data.LinkEventHandler
import app.push.data.LinkEventOption

/** The handlers that push link events are handed to. */
class ListenerRegistry : LinkEventOption {
    val listeners: MutableList<LinkEventHandler> = ArrayList()
}
