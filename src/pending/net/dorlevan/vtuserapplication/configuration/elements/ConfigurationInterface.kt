package net.dorlevan.vtuserapplication.configuration.elements

import app.model.Element
import app.model.Section2
import n.g.b.a.a
import n.g.b.b.k

class ConfigurationInterface(@JvmField var interfaceData: Section2) {

    val inputs: List<ConfigurationInterfaceRegisterBind>
        get() = k.c(interfaceData.items, ConfigurationInterfaceRegisterBind.Transformer)

    companion object {
        @JvmField
        var Transformer: a<Section2, ConfigurationInterface> = object : a<Section2, ConfigurationInterface> {
            override fun apply(interfaceItem: Section2): ConfigurationInterface {
                return ConfigurationInterface(interfaceItem)
            }
        }

        @JvmStatic
        fun buildInterface(keyType: String, valueType: String): ConfigurationInterface {
            val propertiesList = ArrayList<Element>()
            val keyItems = ArrayList<Element>()
            val valueItems = ArrayList<Element>()
            val permissionList = ArrayList<Element>()
            val customAttributeList = ArrayList<Element>()
            valueItems.addAll(customAttributeList)
            val privacyList = ArrayList<Element>()
            permissionList.addAll(privacyList)
            val sectionList = ArrayList<Element>()
            propertiesList.addAll(sectionList)
            val businessLogicList = ArrayList<Element>()
            keyItems.addAll(businessLogicList)
            val interfaceItem = Section2("", keyType, valueType, null, propertiesList, keyItems, valueItems, permissionList)
            return ConfigurationInterface(interfaceItem)
        }
    }
}
