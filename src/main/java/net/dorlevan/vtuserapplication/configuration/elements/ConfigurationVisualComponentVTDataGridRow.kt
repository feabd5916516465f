/*
 * Models a data-grid row built from an Element. A child whose text equals "VTDataGridRowCell",
 * ignoring case, becomes a cell; every other child becomes an ordinary component through
 * ConfigurationVisualComponent.Transformer. The two filters use opposite predicates, so each child
 * lands in exactly one list. A second constructor takes ready-made components and leaves cells
 * empty. The companion provides a Guava Function, a builder that wraps an attribute map in a new
 * "VTDataGridRowComponent" element, and register(), which adds a factory for that type.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model.Element
import app.model.Record
import app.util.MeasurementUtils
import com.google.common.base.Function
import com.google.common.base.Predicate
import com.google.common.collect.Collections2
import com.google.common.collect.Lists

class ConfigurationVisualComponentVTDataGridRow : ConfigurationVisualComponentContainer {
    /**
     * Both constructors assign this, so getCell never meets an uninitialized property.
     */
    lateinit var cells: List<ConfigurationVisualItemVTCell>
    @JvmField
    var rowType: String? = null

    constructor(genericElement: Element) : super(genericElement) {
        val filteredCellsCollection = MeasurementUtils.filter(
            genericElement.childElements,
            object : Predicate<Any> {
                // Each child is cast to Element, so a child of any other type throws
                // ClassCastException.
                override fun apply(input: Any): Boolean {
                    val componentTypeIdentifier = (input as Element).text
                    return componentTypeIdentifier.equals("VTDataGridRowCell", ignoreCase = true)
                }
            })

        // Inside the object expression below, this would mean the anonymous Function, so the row
        // is captured here to become each wrapper's parent.
        val parent = this
        val builderComponentList = Collections2.transform(
            filteredCellsCollection,
            object : Function<Element, ConfigurationVisualItem.ComponentWrapper> {
                override fun apply(element: Element): ConfigurationVisualItem.ComponentWrapper {
                    return ConfigurationVisualItem.ComponentWrapper(element, parent)
                }
            })
        // Collections2.transform yields a Collection view, so it is copied into a list for
        // Lists.transform. The outer ArrayList then applies the cell Transformer once, up front.
        cells = ArrayList(
            Lists.transform(
                ArrayList(builderComponentList), ConfigurationVisualItemVTCell.Transformer
            )
        )

        val filteredCollection = MeasurementUtils.filter(
            genericElement.childElements,
            object : Predicate<Any> {
                override fun apply(input: Any): Boolean {
                    val componentTypeIdentifier = (input as Element).text
                    return !componentTypeIdentifier.equals("VTDataGridRowCell", ignoreCase = true)
                }
            })
        val filteredListComponents = ArrayList(filteredCollection)
        // Unlike cells, components stays a lazy Lists.transform view, so Transformer runs again on
        // every element access.
        components = Lists.transform(
            ArrayList(filteredListComponents), ConfigurationVisualComponent.Transformer
        )
    }

    constructor(
        genericElement: Element,
        components: List<ConfigurationVisualComponent>
    ) : super(genericElement) {
        this.components = components
        cells = ArrayList()
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside cells; any index fails on a row made
     * by the second constructor.
     */
    fun getCell(index: Int): ConfigurationVisualItemVTCell {
        return cells[index]
    }

    override val componentsList: List<ConfigurationVisualComponent>
        get() = components

    override val componentsListSize: Int
        get() = components.size

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConfigurationVisualComponentVTDataGridRow {
        return super.clone() as ConfigurationVisualComponentVTDataGridRow
    }

    companion object {
        @JvmField
        var Transformer: Function<Element, ConfigurationVisualComponentVTDataGridRow> =
            object : Function<Element, ConfigurationVisualComponentVTDataGridRow> {
                override fun apply(genericElement: Element): ConfigurationVisualComponentVTDataGridRow {
                    return ConfigurationVisualComponentVTDataGridRow(genericElement)
                }
            }

        @JvmStatic
        fun buildComponent(
            peerComponentList: List<ConfigurationVisualComponent>,
            typeValueMap: Map<String, String>
        ): ConfigurationVisualComponentVTDataGridRow {
            // Copying into a LinkedHashMap keeps the caller's key order, and later edits to
            // typeValueMap do not reach the element.
            val attrs = LinkedHashMap<String, String>()
            val events = ArrayList<Element>()
            val contents = ArrayList<Record>()
            attrs.putAll(typeValueMap)
            val element = Element(null, attrs, "VTDataGridRowComponent", events, contents)
            return ConfigurationVisualComponentVTDataGridRow(element, peerComponentList)
        }

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.registerFactory(object : ConfigurationVisualComponent.Factory {
                override fun getType(): String {
                    // Evaluates to "VTDATAGRIDROWCOMPONENT", the same upper-case form the image
                    // and text factories return.
                    return "VTDataGridRowComponent".uppercase()
                }

                override fun create(genericElement: Element): ConfigurationVisualComponent {
                    return ConfigurationVisualComponentVTDataGridRow(genericElement)
                }
            })
        }
    }
}
