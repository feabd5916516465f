/*
 * Visual component type built from an Element, offered to ConfigurationVisualComponent under the
 * name VTITEMSELECTOR.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Element;

public class ConfigurationElementVTItemSelector extends ConfigurationVisualComponent {
    /**
     * Maps Element values straight to this type, without the name lookup that register() sets up.
     */
    public static Function<Element,ConfigurationElementVTItemSelector> Transformer = new Function<Element,ConfigurationElementVTItemSelector>() {public ConfigurationElementVTItemSelector apply(Element value) {return new ConfigurationElementVTItemSelector(value);}};

    public ConfigurationElementVTItemSelector(Element element) {
        super(element);
    }

    /**
     * Passes ConfigurationVisualComponent a factory that pairs the name VTITEMSELECTOR with a
     * constructor call on the given Element.
     */
    public static void register() {
        ConfigurationVisualComponent.register2(new ConfigurationVisualComponent.Factory() {

            @Override
            public String getName() {
                return "VTITEMSELECTOR";
            }

            @Override
            public ConfigurationVisualComponent create(Element element) {
                return new ConfigurationElementVTItemSelector(element);
            }
        });
    }
}
