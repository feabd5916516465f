/*
 * Wraps a Section2 record and exposes its items as ConfigurationInterfaceRegisterBind objects. The
 * companion supplies a Guava Function for mapping lists of Section2 into this type, and a builder
 * that creates an interface whose item lists are all empty.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model.NamePair
import app.model.Section2
import app.model.TagPair
import com.google.common.base.Function
import com.google.common.collect.Lists

class ConfigurationInterface(@JvmField var interfaceData: Section2) {

    /**
     * Lists.transform returns a lazy view, so Transformer runs again on every element read, and
     * the view follows later changes to interfaceData.items.
     */
    val inputs: List<ConfigurationInterfaceRegisterBind>
        get() = Lists.transform(interfaceData.items, ConfigurationInterfaceRegisterBind.Transformer)

    companion object {
        @JvmField
        var Transformer: Function<Section2, ConfigurationInterface> = object : Function<Section2, ConfigurationInterface> {
            override fun apply(interfaceItem: Section2): ConfigurationInterface {
                return ConfigurationInterface(interfaceItem)
            }
        }

        @JvmStatic
        fun buildInterface(keyType: String, valueType: String): ConfigurationInterface {
            val propertiesList = ArrayList<TagPair>()
            val keyItems = ArrayList<TagPair>()
            val valueItems = ArrayList<NamePair>()
            val permissionList = ArrayList<NamePair>()
            val customAttributeList = ArrayList<NamePair>()
            // Every addAll here copies from a list that was just created empty, so all four item
            // lists reach Section2 empty.
            valueItems.addAll(customAttributeList)
            val privacyList = ArrayList<NamePair>()
            permissionList.addAll(privacyList)
            val sectionList = ArrayList<TagPair>()
            propertiesList.addAll(sectionList)
            val businessLogicList = ArrayList<TagPair>()
            keyItems.addAll(businessLogicList)
            // Only keyType and valueType come from the caller; the remaining scalar arguments are
            // fixed.
            val interfaceItem = Section2("", keyType, valueType, null, propertiesList, keyItems, valueItems, permissionList)
            return ConfigurationInterface(interfaceItem)
        }
    }
}
