/*
 * Cell item of a static table that adds nothing to the base item; its Transformer builds a new
 * cell from each ComponentWrapper, and ConfigurationVisualComponentVTStaticTable maps its cell
 * wrappers through it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

public class ConfigurationVisualItemVTCell extends ConfigurationVisualItem {

    public static Function<ComponentWrapper, ConfigurationVisualItemVTCell> Transformer = new Function<ComponentWrapper, ConfigurationVisualItemVTCell>() {
        @Override
        public final ConfigurationVisualItemVTCell apply(ComponentWrapper componentWrapper){
            ConfigurationVisualItemVTCell componentVTCell = new ConfigurationVisualItemVTCell(componentWrapper);
            return componentVTCell;
        }
    };

    public ConfigurationVisualItemVTCell(ComponentWrapper wrapper){
        super(wrapper);
    }
}
