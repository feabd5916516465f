package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.d.a.r;
import n.g.b.a.a;
import n.g.b.a.c;
import n.g.b.b.d;
import n.g.b.b.k;
import app.model.g;

/**
 * Table container that splits its element's children into cell items and nested components.
 */
public class ConfigurationVisualComponentVTStaticTable extends ConfigurationVisualComponentContainer implements Cloneable {

    public List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTStaticTable(g componentElement){
        super(componentElement);

        // Cell children become cell items; all other children become nested components.
        Collection<g> visualItemCells = r.v1(componentElement.d, new c<g>() {
            @Override
            public boolean apply(g child) {
                // The tag is matched ignoring case, so "VTSTATICTABLECELL" also counts as a cell.
                return child.c.equalsIgnoreCase("VTStatictableCell");
            }
        });

        Collection<ConfigurationVisualItem.ComponentWrapper> cellWrappers = new d<>(visualItemCells, new a<g, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(g child) {
                // Each cell is given this table as its parent while the table is still being
                // constructed.
                return new ConfigurationVisualItem.ComponentWrapper(child, ConfigurationVisualComponentVTStaticTable.this);
            }
        });

        // The cells are built before this.components is assigned in this constructor.
        cells = k.c(new ArrayList<>(cellWrappers), ConfigurationVisualItemVTCell.Transformer);

        Collection<g> childComponents = r.v1(componentElement.d, new c<g>() {
            @Override
            public boolean apply(g child) {
                // This test is the exact negation of the cell test, so every child lands in
                // exactly one of the two lists.
                return !child.c.equalsIgnoreCase("VTStatictableCell");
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
            public ConfigurationVisualComponent create(g componentElement) {
                return new ConfigurationVisualComponentVTStaticTable(componentElement);
            }
        });
    }
}
