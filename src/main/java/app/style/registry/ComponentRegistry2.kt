/*
 * Stores components in a Hashtable under string keys. A shared default sits in the replaceable
 * companion instance, and putComponent overwrites any component already stored under the same key.
 */
package app.style.registry

import java.util.Hashtable

import app.config.ui.BaseVisualComponent

class ComponentRegistry2: ComponentRegistry {

    companion object {
        var instance = ComponentRegistry2()
    }

    var entries = Hashtable<String, BaseVisualComponent>()

    /**
     * Collects the accessibilityLabel of each component whose hint, after splitting, contains s.
     * The !! throws if a matching component has no label.
     */
    fun keysContaining(s: String): ArrayList<String> {
        return ArrayList<String>().also { result ->
            entries.values.forEach { component ->
                val hint = component.accessibilityHint
                if (hint != null && hint != "")
                    if (hint.split("".toRegex()).contains(s))
                        result.add(component.accessibilityLabel!!)
            }
        }
    }

    /**
     * Returns null when no component is stored under the key.
     */
    override fun getComponent(s: String): BaseVisualComponent? {
        return entries[s]
    }

    override fun putComponent(s: String, component: BaseVisualComponent) {
        entries[s] = component
    }

    override fun removeComponent(s: String) {
        entries.remove(s)
    }

}
