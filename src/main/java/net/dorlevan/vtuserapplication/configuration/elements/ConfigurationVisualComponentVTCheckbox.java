package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

/**
 * Configuration component for the "VTCHECKBOXCOMPONENT" type.
 */
public class ConfigurationVisualComponentVTCheckbox extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

    public ConfigurationVisualComponentVTCheckbox(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTCHECKBOXCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTCheckbox(componentElement);
            }
        });
    }
}
