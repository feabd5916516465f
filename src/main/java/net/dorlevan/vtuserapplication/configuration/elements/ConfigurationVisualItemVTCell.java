package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;

public class ConfigurationVisualItemVTCell extends ConfigurationVisualItem {

    /**
     * Shared transformer that builds cells from wrappers. The static table uses it to fill its
     * cells list.
     */
    public static a<ComponentWrapper, ConfigurationVisualItemVTCell> Transformer = new a<ComponentWrapper, ConfigurationVisualItemVTCell>() {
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
