package expr.listener

import android.view.View
import android.view.animation.AnimationUtils

/** Runs a configured effect on a view: the app's animation resource of that name, where it has one. */
object EffectDispatcher {
    @JvmStatic
    fun dispatch(view: View?, effect: String?) {
        if (view == null || effect.isNullOrEmpty()) return
        val id = view.resources.getIdentifier(effect, "anim", view.context.packageName)
        if (id != 0) {
            view.startAnimation(AnimationUtils.loadAnimation(view.context, id))
        }
    }
}
