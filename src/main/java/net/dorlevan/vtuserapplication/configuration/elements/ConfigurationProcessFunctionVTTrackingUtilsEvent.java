/*
 * Wraps one configuration node and keeps the reference in a public field, with no accessors; the
 * static Transformer turns lists of nodes into lists of these wrappers through Guava transform
 * calls.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsEvent {

    public Node2 element;

    public ConfigurationProcessFunctionVTTrackingUtilsEvent(Node2 element) {
        this.element = element;
    }

    public static Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsEvent> Transformer = new Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsEvent>() {
        public ConfigurationProcessFunctionVTTrackingUtilsEvent apply(Node2 element) {
            return new ConfigurationProcessFunctionVTTrackingUtilsEvent(element);
        }
    };
}
