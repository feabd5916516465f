package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Element;

/** A configured list (a spinner or a grid of items): its items are its element's children. */
public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponentContainer implements ConfigurationVisualComponentInputInterface {
    public ConfigurationVisualComponentVTList(Element element) {
        super(element);
    }
}
