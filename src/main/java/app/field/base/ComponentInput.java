/*
 * Adapts a ConfigurationVisualComponent to the input interface by forwarding each attribute lookup
 * to the wrapped component.
 */
package app.field.base;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

public class ComponentInput implements ConfigurationVisualComponentInputInterface {

    public final ConfigurationVisualComponent component;

    public ComponentInput(ConfigurationVisualComponent component) {
        this.component = component;
    }

    /**
     * No caching: each call reads the component's current attribute value.
     */
    public String getAttribute(String attribute) {
        return component.getAttribute(attribute);
    }
}
