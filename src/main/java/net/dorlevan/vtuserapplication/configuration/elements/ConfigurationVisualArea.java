package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;
import n.g.b.a.a;

/**
 * A visual area of a layout: a container whose components are its element's children.
 */
public class ConfigurationVisualArea extends ConfigurationVisualComponentContainer {
    public static a<Element, ConfigurationVisualArea> Transformer = new a<Element, ConfigurationVisualArea>() {public ConfigurationVisualArea apply(Element value) {return new ConfigurationVisualArea(value);}};

    public ConfigurationVisualArea(Element area) {
        super(area);
    }
}
