package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

/**
 * Configuration component for the "VTINPUTCOMPONENT" type.
 */
public class ConfigurationVisualComponentVTInput extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

    public ConfigurationVisualComponentVTInput(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTINPUTCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTInput(componentElement);
            }
        });
    }
}
