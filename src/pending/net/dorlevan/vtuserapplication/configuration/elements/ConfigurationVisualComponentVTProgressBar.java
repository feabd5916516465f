package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.g;

/**
 * Configuration component for the "VTPROGRESSBARCOMPONENT" element type. It adds no behaviour of
 * its own beyond the base class.
 */
public class ConfigurationVisualComponentVTProgressBar extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentVTProgressBar(g componentElement){
        super(componentElement);
    }

    public static void register(){
        // Registers a factory whose type string must match the configuration element type it is
        // meant to build.
        ConfigurationVisualComponent.registerFactory(new Factory(){
            @Override
            public final String getType(){
                return "VTPROGRESSBARCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(g componentElement){
                return new ConfigurationVisualComponentVTProgressBar(componentElement);
            }
        });
    }
}
