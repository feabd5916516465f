/*
 * Wraps one configuration node and reads its "registerid" and "value" attributes on demand; the
 * static Transformer lets Guava list views turn lists of nodes into lists of these wrappers.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

/**
 * Wrapper class used for VTCallAPI item elements in VT functions
 */
public class ConfigurationProcessFunctionVTCallAPIItem {

    public Node2 element;

    public ConfigurationProcessFunctionVTCallAPIItem(Node2 element) {
        this.element = element;
    }

    public String getRegisterId() {
        // Both getters read the node's attribute map on every call, so later edits to the node
        // show up here.
        return element.getAttrs().get("registerid");
    }
    public String getValue() {
        return element.getAttrs().get("value");
    }

    public static Function<Node2, ConfigurationProcessFunctionVTCallAPIItem> Transformer = new Function<Node2, ConfigurationProcessFunctionVTCallAPIItem>() {
        public ConfigurationProcessFunctionVTCallAPIItem apply(Node2 element) {
            return new ConfigurationProcessFunctionVTCallAPIItem(element);
        }
    };
}
