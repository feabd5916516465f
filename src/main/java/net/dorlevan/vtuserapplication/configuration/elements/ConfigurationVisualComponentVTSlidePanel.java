/*
 * Registers a slide-panel component that extends the container base, so any child handling comes
 * from there; register passes registerFactory a factory that pairs "VTSLIDEPANELCOMPONENT" with a
 * create method wrapping the given element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

public class ConfigurationVisualComponentVTSlidePanel extends ConfigurationVisualComponentContainer {

    public ConfigurationVisualComponentVTSlidePanel(Element componentElement){
        super(componentElement);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTSLIDEPANELCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTSlidePanel(componentElement);
            }
        });
    }
}
