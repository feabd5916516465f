/*
 * Text component that adds nothing to ConfigurationVisualComponent. The companion builds one from
 * an attribute map by wrapping it in a new "VTTextComponent" element, and register() adds a
 * factory that reports the upper-case type and creates this class for the element it is given.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model.Element
import app.model.Record

class ConfigurationVisualComponentVTText(genericElement: Element) :
    ConfigurationVisualComponent(genericElement) {

    companion object {
        @JvmStatic
        fun buildComponent(typeValueMap: Map<String, String>): ConfigurationVisualComponentVTText {
            val attrs = LinkedHashMap<String, String>()
            val events = ArrayList<Element>()
            val contents = ArrayList<Record>()
            // The attributes are copied into a new insertion-ordered map, so later changes to
            // typeValueMap do not reach the element.
            attrs.putAll(typeValueMap)
            val element = Element(null, attrs, "VTTextComponent", events, contents)
            return ConfigurationVisualComponentVTText(element)
        }

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.registerFactory(object : ConfigurationVisualComponent.Factory {
                override fun getType(): String {
                    // Upper-case spelling of the element type used in buildComponent.
                    return "VTTEXTCOMPONENT"
                }

                override fun create(genericElement: Element): ConfigurationVisualComponent {
                    return ConfigurationVisualComponentVTText(genericElement)
                }
            })
        }
    }
}
