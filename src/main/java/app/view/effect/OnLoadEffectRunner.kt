/*
 * Runs a view's on-load effect at most once: it skips views that are not PositionedComponents, are
 * already marked executed, or have a null or empty effect, then dispatches and marks the view.
 */
package app.view.effect

import android.view.View
import app.layout.absolute.PositionedComponent
import expr.listener.EffectDispatcher

class OnLoadEffectRunner {

    fun runOnLoadEffect(view: View) {
        if (view !is PositionedComponent) {
            return
        }
        if (view.isOnLoadEffectExecuted) {
            return
        }
        if (view.onLoadEffect == null) {
            return
        }
        val onLoadEffect = view.onLoadEffect ?: return
        if (onLoadEffect.isEmpty()) {
            return
        }
        EffectDispatcher.dispatch(view, onLoadEffect)
        view.isOnLoadEffectExecuted = true
    }
}
