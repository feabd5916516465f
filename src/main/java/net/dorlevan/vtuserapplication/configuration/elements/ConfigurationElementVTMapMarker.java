/*
 * Visual component for an Element that adds nothing to ConfigurationVisualComponent; register()
 * offers it to that class under the name VTMAPMARKERCOMPONENT, with a factory that constructs it
 * from an Element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

public class ConfigurationElementVTMapMarker extends ConfigurationVisualComponent{

    public ConfigurationElementVTMapMarker(Element element) {
        super(element);
    }

    public static void register() {
        ConfigurationVisualComponent.register2(new ConfigurationVisualComponent.Factory() {

            @Override
            public String getName() {
                return "VTMAPMARKERCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element element) {
                return new ConfigurationElementVTMapMarker(element);
            }
        });
    }

}
