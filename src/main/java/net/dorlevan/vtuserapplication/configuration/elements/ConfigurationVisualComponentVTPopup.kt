package net.dorlevan.vtuserapplication.configuration.elements

import app.model.Element
import app.model.Record

/**
 * Container component for the "VTPOPUPCOMPONENT" type.
 */
class ConfigurationVisualComponentVTPopup : ConfigurationVisualComponentContainer {

    constructor(genericElement: Element) : super(genericElement)

    constructor(
        genericElement: Element,
        components: List<ConfigurationVisualComponent>
    ) : super(genericElement) {
        this.components = components
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConfigurationVisualComponentVTPopup {
        return super.clone() as ConfigurationVisualComponentVTPopup
    }

    companion object {
        /** A component of this type holding the given components, with the given attributes. */
        @JvmStatic
        @JvmOverloads
        fun buildComponent(
            peerComponentList: List<ConfigurationVisualComponent> = ArrayList(),
            typeValueMap: Map<String, String> = HashMap()
        ): ConfigurationVisualComponentVTPopup {
            val attrs = LinkedHashMap<String, String>()
            attrs.putAll(typeValueMap)
            val element = Element(null, attrs, "VTPopupComponent", ArrayList<Element>(), ArrayList<Record>())
            return ConfigurationVisualComponentVTPopup(element, peerComponentList)
        }

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.registerFactory(object : ConfigurationVisualComponent.Factory {
                override fun getType(): String {
                    return "VTPOPUPCOMPONENT"
                }

                override fun create(genericElement: Element): ConfigurationVisualComponent {
                    return ConfigurationVisualComponentVTPopup(genericElement)
                }
            })
        }
    }
}
