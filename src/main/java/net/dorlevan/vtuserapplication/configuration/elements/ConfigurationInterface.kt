package net.dorlevan.vtuserapplication.configuration.elements

import app.model.NamePair
import app.model.Section2
import app.model.TagPair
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
            val propertiesList = ArrayList<TagPair>()
            val keyItems = ArrayList<TagPair>()
            val valueItems = ArrayList<NamePair>()
            val permissionList = ArrayList<NamePair>()
            val customAttributeList = ArrayList<NamePair>()
            valueItems.addAll(customAttributeList)
            val privacyList = ArrayList<NamePair>()
            permissionList.addAll(privacyList)
            val sectionList = ArrayList<TagPair>()
            propertiesList.addAll(sectionList)
            val businessLogicList = ArrayList<TagPair>()
            keyItems.addAll(businessLogicList)
            val interfaceItem = Section2("", keyType, valueType, null, propertiesList, keyItems, valueItems, permissionList)
            return ConfigurationInterface(interfaceItem)
        }
    }
}
