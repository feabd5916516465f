package app.view.effect

import android.view.View
import app.layout.absolute.PositionedComponent
import expr.listener.EffectDispatcher

class OnLoadEffectRunner {

    fun runOnLoadEffect(view: View) {
        if (view !is PositionedComponent) {
            return
        }
        if (view.onLoadEffectExecuted) {
            return
        }
        if (view.onLoadEffect == null) {
            return
        }
        val onLoadEffect = view.onLoadEffect ?: return
        if (onLoadEffect.isEmpty()) {
            return
        }
        EffectDispatcher.dispatchEffect(view, onLoadEffect)
        view.onLoadEffectExecuted = true
    }
}
