/*
 * Registers a progress-bar kind of configuration component: register hands
 * ConfigurationVisualComponent.registerFactory a factory whose getType reports
 * "VTPROGRESSBARCOMPONENT" and whose create wraps the given element, leaving all parsing to the
 * base constructor.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

public class ConfigurationVisualComponentVTProgressBar extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentVTProgressBar(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory(){
            @Override
            public final String getType(){
                return "VTPROGRESSBARCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(Element componentElement){
                return new ConfigurationVisualComponentVTProgressBar(componentElement);
            }
        });
    }
}
