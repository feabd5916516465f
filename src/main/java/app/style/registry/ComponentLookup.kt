/*
 * Returns the first registered view that is a PipView matching the filter, or null if none does.
 */
package app.style.registry

import app.bridge2.ViewRegistry

import app.config.ui.BaseVisualComponent

class ComponentLookup(val registry: ViewRegistry, val filter: PipView.Filter) {
    fun findFirst(): BaseVisualComponent? =
        ArrayList(registry.getViews().values).filter { it is PipView && it.matches(filter) }.firstOrNull()
}
