/*
 * Turns a list-entry element into an item whose attributes are split by the "SELECTED" prefix. The
 * constructor records the suffix of each such key in selectedAttributesKeys, getAttribute and
 * getAttributesKeys hide those keys, and getSelectedAttribute reads them back by suffix. buildItem
 * makes a fresh item under a given parent without a parsed element, and the text cursor and image
 * fields stay null until set.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import app.model.Element;
import app.model.Record;

import app.cache4.TextCursor;

public class ConfigurationVisualItemVTList extends ConfigurationVisualItem {

    public TextCursor arrayReaderAdapter = null;
    public Object image = null;
    /**
     * Filled only by the constructor; a SELECTED key added later with putAttribute is not recorded
     * here.
     */
    public Set<String> selectedAttributesKeys = new HashSet();
    public static Function<ComponentWrapper, ConfigurationVisualItemVTList> Transformer = new Function<ComponentWrapper, ConfigurationVisualItemVTList>() {
        @Override
        public final ConfigurationVisualItemVTList apply(ComponentWrapper args) {
            ConfigurationVisualItemVTList item = new ConfigurationVisualItemVTList(args);

            return item;
        }
    };

    @Override
    public Set<String> getAttributesKeys() {
        Set<String> attributesKeys = super.getAttributesKeys();
        Predicate<String> notSelected = new Predicate<String>() {
            @Override
            public final boolean apply(String key){
                return !key.startsWith("SELECTED");
            }
        };
        // Hide the SELECTED-prefixed keys; an already filtered set gets its predicate combined with this one.
        return Sets.filter(attributesKeys, notSelected);
    }

    public TextCursor getArrayReaderAdapter() {
        return arrayReaderAdapter;
    }

    @Override
    public String getAttribute(String key) {
        return !key.startsWith("SELECTED") ? super.getAttribute(key) : null;
    }

    public Object getImage() {
        return image;
    }

    public String getSelectedAttribute(String k) {
        // Adds the prefix back, so getSelectedAttribute("COLOR") reads "SELECTEDCOLOR"; calling
        // super skips this class's getAttribute, which would return null for that key.
        return super.getAttribute("SELECTED" + k);
    }

    public Set<String> getSelectedAttributesKeys() {
        return selectedAttributesKeys;
    }

    public void setArrayReaderAdapter(TextCursor adapter) {
        arrayReaderAdapter = adapter;
    }

    public ConfigurationVisualItemVTList(ComponentWrapper wrapper){
        super(wrapper);
        // Uses the base key set, because the overridden getAttributesKeys would hide the SELECTED
        // keys this loop looks for.
        Iterator iter = super.getAttributesKeys().iterator();

        while(iter.hasNext()) {
            String key = (String)iter.next();
            if (key.startsWith("SELECTED")) {
                // Drops the eight-character prefix: "SELECTEDCOLOR" yields "COLOR".
                String selectedKey = key.substring(8);
                selectedAttributesKeys.add(selectedKey);
            }
        }
    }

    public static ConfigurationVisualItemVTList buildItem(final ConfigurationVisualComponent parent){

        LinkedHashMap<String, String> properties = new LinkedHashMap<>();
        ArrayList<Element> childElements = new ArrayList<>();
        ArrayList<Record> text = new ArrayList<>();
        // A new element is built from empty property, child and text collections, so the item
        // needs no parsed source.
        final Element dummyElement = new Element(null, properties, "VTListItem", childElements, text);

        ConfigurationVisualItem.ComponentWrapper wrapper = new ConfigurationVisualItem.ComponentWrapper(dummyElement, parent);
        ConfigurationVisualItemVTList item = new ConfigurationVisualItemVTList(wrapper);
        return item;
    }
}
