/*
 * Holds one configuration element as an item. The constructor copies the element's properties into
 * attributes under normalized keys, and every later get or put sends its key through normalizeKey,
 * so lookups ignore hyphens and letter case. The parent link comes from the ComponentWrapper that
 * pairs an element with its owning component.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import app.model.Element;

public abstract class ConfigurationVisualItem implements Cloneable{

    public Element component;
    public Hashtable<String, String> attributes = new Hashtable();
    /** Attribute values that a component takes where neither it nor its parent gives one. */
    public Hashtable<String, String> defaultAttributes = new Hashtable<>();
    public ConfigurationVisualComponent parent;

    public ConfigurationVisualItem(ComponentWrapper wrapper){
        this.component = wrapper.component;
        this.parent = wrapper.parent;
        Collection<String> keys = this.component.getProperties().keySet();
        Iterator<String> iter = keys.iterator();

        while(iter.hasNext()) {
            String key = iter.next();
            // Two property names that normalize alike collide, and the later one in iteration
            // order overwrites the earlier; a null value makes Hashtable throw
            // NullPointerException.
            this.attributes.put(normalizeKey(key), this.component.getProperties().get(key));
        }
    }

    /** The component's name (its element's tag), which its saved value is kept under. */
    public String getKey() {
        return component.getTag();
    }

    public String getAttribute(String key){
        return this.attributes.get(normalizeKey(key));
    }

    public void putAttribute(String key, String value) {
        this.attributes.put(normalizeKey(key), value);
    }

    public static String normalizeKey(String key) {
        // Strips every hyphen, then uppercases: "selected-color" becomes "SELECTEDCOLOR".
        return key.replace("-", "").toUpperCase();
    }

    public Set<String> getAttributesKeys() {
        return this.attributes.keySet();
    }

    public ConfigurationVisualComponent getParent() {
        return this.parent;
    }

    public void setParent(ConfigurationVisualComponent component) {
        this.parent = component;
    }

    /**
     * Carries an element and its parent component together, so one argument can feed the item
     * constructors and the Guava transform functions.
     */
    public static class ComponentWrapper {
        public Element component;
        public ConfigurationVisualComponent parent;

        public ComponentWrapper(Element component, ConfigurationVisualComponent parent) {
            this.component = component;
            this.parent = parent;
        }
    }
}
