/*
 * Registers a text-area kind of configuration component: register passes registerFactory a factory
 * that pairs "VTTEXTAREACOMPONENT" with a create method wrapping the given element, and the
 * constructor adds nothing to the base.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

public class ConfigurationVisualComponentVTTextArea extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentVTTextArea(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTTEXTAREACOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTTextArea(componentElement);
            }
        });
    }
}
