/*
 * Holds one configuration visual component and copies itself by cloning that component. If the
 * component refuses to be cloned, the error is logged under the general tag and clone returns null
 * instead of a copy.
 */
package app.config.element;

import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

public class ElementWrapper {
    public final ConfigurationVisualComponent component;

    @Override
    public Object clone() {
        ElementWrapper clonedElement = null;

        try {
            clonedElement = new ElementWrapper(this.component.clone());
        } catch (CloneNotSupportedException e) {
            LogDispatcher.instance.writeError(e, LogTag.GENERAL);
        }

        return clonedElement;
    }

    public ElementWrapper(ConfigurationVisualComponent component) {
        super();
        this.component = component;
    }
}
