package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.HashMap;
import java.util.Map;

import app.model.Element;
import com.google.common.base.Function;

/**
 * A configured visual component: the element's attributes under normalized keys, built by the
 * factory registered for the element's component class (its text, such as "VTTextComponent").
 */
public class ConfigurationVisualComponent extends ConfigurationVisualItem {

    /** Builds the component of one component class; a factory names that class by getType or getName. */
    public interface Factory {
        default String getType() {
            return getName();
        }

        default String getName() {
            return getType();
        }

        ConfigurationVisualComponent create(Element element);
    }

    public static Map<String, Factory> registry = new HashMap<String, Factory>();

    /** Null for an element whose component class has no registered factory. */
    public static Function<Element, ConfigurationVisualComponent> Transformer = new Function<Element, ConfigurationVisualComponent>() {
        @Override
        public ConfigurationVisualComponent apply(Element element) {
            Factory factory = registry.get(element.getText() == null ? null : element.getText().toUpperCase());
            return factory != null ? factory.create(element) : null;
        }
    };

    public static void registerFactory(Factory factory) {
        registry.put(factory.getType().toUpperCase(), factory);
    }

    @Deprecated
    public static void register2(Factory factory) {
        registry.put(factory.getName().toUpperCase(), factory);
    }

    public ConfigurationVisualComponent(Element element) {
        super(new ComponentWrapper(element, null));
    }

    @Override
    public ConfigurationVisualComponent clone() throws CloneNotSupportedException {
        return (ConfigurationVisualComponent) super.clone();
    }
}
