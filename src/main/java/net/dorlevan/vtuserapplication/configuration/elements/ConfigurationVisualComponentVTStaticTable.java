/*
 * Builds a static-table component whose child elements are split by their text. Children matching
 * "VTStatictableCell" become cell items in cells, and every other child becomes a nested component
 * in the inherited components list, replacing what the container constructor put there. register
 * ties "VTSTATICTABLECOMPONENT" to this constructor.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import app.model.Element;

public class ConfigurationVisualComponentVTStaticTable extends ConfigurationVisualComponentContainer implements Cloneable {

    public List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTStaticTable(Element componentElement){
        super(componentElement);

        // Cell children become cell items; all other children become nested components.
        Collection<Element> visualItemCells = Collections2.filter(componentElement.getChildElements(), new Predicate<Element>() {
            @Override
            public boolean apply(Element child) {
                // Case-insensitive, so "VTSTATICTABLECELL" counts too; the second filter is the
                // exact negation, so each child lands in exactly one of the two lists.
                return child.getText().equalsIgnoreCase("VTStatictableCell");
            }
        });

        Collection<ConfigurationVisualItem.ComponentWrapper> cellWrappers = Collections2.transform(visualItemCells, new Function<Element, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(Element child) {
                // The table itself is passed as parent, so each cell can reach it through
                // getParent.
                return new ConfigurationVisualItem.ComponentWrapper(child, ConfigurationVisualComponentVTStaticTable.this);
            }
        });

        // Copying into an ArrayList builds the wrappers once, but Lists.transform is a lazy view,
        // so a new ConfigurationVisualItemVTCell is built on every get rather than stored.
        cells = Lists.transform(new ArrayList<>(cellWrappers), ConfigurationVisualItemVTCell.Transformer);

        Collection<Element> childComponents = Collections2.filter(componentElement.getChildElements(), new Predicate<Element>() {
            @Override
            public boolean apply(Element child) {
                return !child.getText().equalsIgnoreCase("VTStatictableCell");
            }
        });
        this.components = Lists.transform(new ArrayList<>(childComponents), ConfigurationVisualComponent.Transformer);
    }

    public static void register(){
       ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTSTATICTABLECOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTStaticTable(componentElement);
            }
        });
    }
}
