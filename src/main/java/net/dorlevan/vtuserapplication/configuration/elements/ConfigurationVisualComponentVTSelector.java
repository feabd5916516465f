/*
 * Registers a selector kind of configuration component: register passes registerFactory a factory
 * that pairs "VTSELECTORCOMPONENT" with a create method wrapping the given element, and the
 * constructor only defers to the base class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

public class ConfigurationVisualComponentVTSelector extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentVTSelector(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTSELECTORCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTSelector(componentElement);
            }
        });
    }
}
