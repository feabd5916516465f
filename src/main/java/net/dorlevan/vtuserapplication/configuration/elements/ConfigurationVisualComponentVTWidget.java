package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

/**
 * Configuration component for the "VTWIDGETCOMPONENT" type.
 */
public class ConfigurationVisualComponentVTWidget extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentVTWidget(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTWIDGETCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTWidget(componentElement);
            }
        });
    }
}
