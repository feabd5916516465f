package net.dorlevan.vtuserapplication.configuration.elements

import app.model.Element
import com.google.common.collect.Lists

/**
 * A component that holds other components: by default those built from its element's children.
 */
open class ConfigurationVisualComponentContainer(element: Element) : ConfigurationVisualComponent(element) {

    @JvmField
    var components: List<ConfigurationVisualComponent> = Lists.transform(element.childElements, Transformer)

    open val componentsList: List<ConfigurationVisualComponent>
        get() = components

    open val componentsListSize: Int
        get() = components.size

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConfigurationVisualComponentContainer {
        return super.clone() as ConfigurationVisualComponentContainer
    }
}
