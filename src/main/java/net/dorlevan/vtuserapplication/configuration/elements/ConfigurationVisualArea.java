package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;
import com.google.common.base.Function;

/**
 * A visual area of a layout: a container whose components are its element's children.
 */
public class ConfigurationVisualArea extends ConfigurationVisualComponentContainer {
    public static Function<Element, ConfigurationVisualArea> Transformer = new Function<Element, ConfigurationVisualArea>() {public ConfigurationVisualArea apply(Element value) {return new ConfigurationVisualArea(value);}};

    public ConfigurationVisualArea(Element area) {
        super(area);
    }
}
