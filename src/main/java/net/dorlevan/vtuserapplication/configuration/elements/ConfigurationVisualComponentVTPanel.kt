package net.dorlevan.vtuserapplication.configuration.elements

import app.model.Element
import app.model.Record

/**
 * Container component for the "VTPANELCOMPONENT" type.
 */
class ConfigurationVisualComponentVTPanel : ConfigurationVisualComponentContainer {

    constructor(genericElement: Element) : super(genericElement)

    constructor(
        genericElement: Element,
        components: List<ConfigurationVisualComponent>
    ) : super(genericElement) {
        this.components = components
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConfigurationVisualComponentVTPanel {
        return super.clone() as ConfigurationVisualComponentVTPanel
    }

    companion object {
        /** A component of this type holding the given components, with the given attributes. */
        @JvmStatic
        @JvmOverloads
        fun buildComponent(
            peerComponentList: List<ConfigurationVisualComponent> = ArrayList(),
            typeValueMap: Map<String, String> = HashMap()
        ): ConfigurationVisualComponentVTPanel {
            val attrs = LinkedHashMap<String, String>()
            attrs.putAll(typeValueMap)
            val element = Element(null, attrs, "VTPanelComponent", ArrayList<Element>(), ArrayList<Record>())
            return ConfigurationVisualComponentVTPanel(element, peerComponentList)
        }

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.registerFactory(object : ConfigurationVisualComponent.Factory {
                override fun getType(): String {
                    return "VTPANELCOMPONENT"
                }

                override fun create(genericElement: Element): ConfigurationVisualComponent {
                    return ConfigurationVisualComponentVTPanel(genericElement)
                }
            })
        }
    }
}
