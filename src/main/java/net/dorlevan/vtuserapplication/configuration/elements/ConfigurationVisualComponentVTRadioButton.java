/*
 * Registers a radio-button kind of configuration component that also implements
 * ConfigurationVisualComponentInputInterface; register passes registerFactory a factory that pairs
 * the type "VTRADIOCOMPONENT" with a create method building this class from the given element, and
 * the constructor adds nothing to the base.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

public class ConfigurationVisualComponentVTRadioButton extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {

    public ConfigurationVisualComponentVTRadioButton(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory(){
            @Override
            public final String getType(){
                return "VTRADIOCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(Element componentElement){
                return new ConfigurationVisualComponentVTRadioButton(componentElement);
            }
        });
    }
}
