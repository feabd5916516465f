/*
 * Accessibility strategy for a HostView. It removes the container from accessibility, gives the
 * inner view the state's importance, and uses a FocusOrderManager to push focus when the card is
 * hidden and pop it on refresh. apply and hide do nothing while the host reports an active screen
 * reader.
 */
package app.card.state

import android.view.View
import app.accessibility.FocusOrderManager
import app.config.ui.ComponentPanel
import app.config.ui.HostView
import app.card.callback.AccessibilityHelper
import app.card.callback.AccessibilityState
import unnamed.StringDecoder

class ChangeTrackingAccessibility(
    state: AccessibilityState
) : AccessibilityStrategy(state) {

    /**
     * Each strategy instance obtains its own manager. hide pushes the host on it and refresh pops
     * the host from that same manager.
     */
    val tracker = FocusOrderManager.factory.obtain()
    val host = state.host as HostView

    override fun apply() {
        if (host.isScreenReaderActive()) return

        host.containerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        host.view?.importantForAccessibility = state.importance
        // Refreshes the delegate after the importance flags are set, so the delegate sees the new
        // values.
        updateDelegate()
        val prop = StringDecoder.decodeIndexed(
            87, 2,
            StringDecoder.indexSeed().let { if (it * 5 % it != 0) StringDecoder.decodeOffset(73, "") else "" }
        )
        // applyDefault runs only when the component's attribute differs from this decoded literal.
        if (host.viewHolder.component.getAttribute(prop) != StringDecoder.decodeIndexed(
                119, 4,
                StringDecoder.indexSeed().let { if (it * 5 % it != 0) StringDecoder.decodeMixed("", 97, 49) else "" }
            )
        ) {
            applyDefault()
        }
    }

    /**
     * Not guarded by the screen-reader check, unlike apply and hide. It recomputes importance
     * across the host and reapplies focus order to the panel.
     */
    override fun show() {
        AccessibilityHelper.instance.updateImportanceRecursive(host, true)
        tracker.applyRecursive(host.panel as ComponentPanel)
    }

    override fun hide() {
        if (host.isScreenReaderActive()) return
        tracker.pushFocus(host)
    }

    override fun refresh() {
        tracker.popFocus(host)
    }
}
