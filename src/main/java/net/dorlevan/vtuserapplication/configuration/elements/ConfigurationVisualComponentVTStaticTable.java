package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.d.a.r;
import n.g.b.a.a;
import n.g.b.a.c;
import n.g.b.b.d;
import n.g.b.b.k;
import app.model.Element;

/**
 * Table container that splits its element's children into cell items and nested components.
 */
public class ConfigurationVisualComponentVTStaticTable extends ConfigurationVisualComponentContainer implements Cloneable {

    public List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTStaticTable(Element componentElement){
        super(componentElement);

        // Cell children become cell items; all other children become nested components.
        Collection<Element> visualItemCells = r.v1(componentElement.getChildElements(), new c<Element>() {
            @Override
            public boolean apply(Element child) {
                // The tag is matched ignoring case, so "VTSTATICTABLECELL" also counts as a cell.
                return child.getText().equalsIgnoreCase("VTStatictableCell");
            }
        });

        Collection<ConfigurationVisualItem.ComponentWrapper> cellWrappers = new d<>(visualItemCells, new a<Element, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(Element child) {
                // Each cell is given this table as its parent while the table is still being
                // constructed.
                return new ConfigurationVisualItem.ComponentWrapper(child, ConfigurationVisualComponentVTStaticTable.this);
            }
        });

        // The cells are built before this.components is assigned in this constructor.
        cells = k.c(new ArrayList<>(cellWrappers), ConfigurationVisualItemVTCell.Transformer);

        Collection<Element> childComponents = r.v1(componentElement.getChildElements(), new c<Element>() {
            @Override
            public boolean apply(Element child) {
                // This test is the exact negation of the cell test, so every child lands in
                // exactly one of the two lists.
                return !child.getText().equalsIgnoreCase("VTStatictableCell");
            }
        });
        this.components = k.c(new ArrayList<>(childComponents), ConfigurationVisualComponent.Transformer);
    }

    public static void register(){
       // Registers a factory for "VTSTATICTABLECOMPONENT".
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
