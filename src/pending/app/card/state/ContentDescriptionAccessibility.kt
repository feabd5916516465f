/*
 * Makes a TextFieldController's container focusable, gives it the state's importance and sets its
 * content description, unless a screen reader is active.
 */
package app.card.state

import app.config.ui.TextFieldController
import app.card.callback.AccessibilityState

open class ContentDescriptionAccessibility(
    state: AccessibilityState
) : ViewAccessibilityStrategy(state) {

    val controller = state.host as TextFieldController

    override fun apply() {
        if (controller.isScreenReaderActive()) return

        controller.container?.importantForAccessibility = state.importance
        controller.container?.isFocusable = true
        // The state's description wins. If it is empty, the text view's text is used instead. If
        // that text is null too, the existing description stays. description() is called a second
        // time when the first result is assigned.
        val key = state.description()
        if (!key.isNullOrEmpty()) {
            controller.container?.contentDescription = state.description()
        } else if (controller.textView.text != null) {
            controller.container?.contentDescription = controller.textView.text
        }
        updateDelegate()
    }
}
