package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import app.model.Element;

/** A configured list (a spinner or a grid of items): its "VTListItem" children are its items, the others its components. */
public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponentContainer implements ConfigurationVisualComponentInputInterface {

    public List<ConfigurationVisualItemVTList> items;

    public ConfigurationVisualComponentVTList(Element element) {
        super(element);
        Collection<Element> itemElements = Collections2.filter(element.getChildElements(), new Predicate<Element>() {
            @Override
            public boolean apply(Element child) {
                return child.getText().equalsIgnoreCase("VTListItem");
            }
        });
        Collection<ConfigurationVisualItem.ComponentWrapper> itemWrappers = Collections2.transform(itemElements, new Function<Element, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(Element child) {
                return new ConfigurationVisualItem.ComponentWrapper(child, ConfigurationVisualComponentVTList.this);
            }
        });
        items = new ArrayList<>(Lists.transform(new ArrayList<>(itemWrappers), ConfigurationVisualItemVTList.Transformer));

        Collection<Element> childComponents = Collections2.filter(element.getChildElements(), new Predicate<Element>() {
            @Override
            public boolean apply(Element child) {
                return !child.getText().equalsIgnoreCase("VTListItem");
            }
        });
        this.components = Lists.transform(new ArrayList<>(childComponents), ConfigurationVisualComponent.Transformer);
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
