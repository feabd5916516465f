package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.d.a.r;
import n.g.b.a.a;
import n.g.b.a.c;
import n.g.b.b.d;
import n.g.b.b.k;
import app.model.Element;

/** A configured list (a spinner or a grid of items): its "VTListItem" children are its items, the others its components. */
public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponentContainer implements ConfigurationVisualComponentInputInterface {

    public List<ConfigurationVisualItemVTList> items;

    public ConfigurationVisualComponentVTList(Element element) {
        super(element);
        Collection<Element> itemElements = r.v1(element.getChildElements(), new c<Element>() {
            @Override
            public boolean apply(Element child) {
                return child.getText().equalsIgnoreCase("VTListItem");
            }
        });
        Collection<ConfigurationVisualItem.ComponentWrapper> itemWrappers = new d<>(itemElements, new a<Element, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(Element child) {
                return new ConfigurationVisualItem.ComponentWrapper(child, ConfigurationVisualComponentVTList.this);
            }
        });
        items = new ArrayList<>(k.c(new ArrayList<>(itemWrappers), ConfigurationVisualItemVTList.Transformer));

        Collection<Element> childComponents = r.v1(element.getChildElements(), new c<Element>() {
            @Override
            public boolean apply(Element child) {
                return !child.getText().equalsIgnoreCase("VTListItem");
            }
        });
        this.components = k.c(new ArrayList<>(childComponents), ConfigurationVisualComponent.Transformer);
    }

    public static void register(){
        ConfigurationVisualComponent.registerFactory(new Factory() {
            @Override
            public String getType() {
                return "VTLISTCOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Element componentElement) {
                return new ConfigurationVisualComponentVTList(componentElement);
            }
        });
    }
}
