package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

/**
 * Configuration component for the "VTHIDDENCOMPONENT" type.
 */
public class ConfigurationVisualComponentVTHidden extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

    public ConfigurationVisualComponentVTHidden(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTHIDDENCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTHidden(componentElement);
            }
        });
    }
}
