/*
 * Wraps one configuration node and keeps the reference in a public field, with no accessors; the
 * static Transformer turns lists of nodes into lists of these wrappers through Guava transform
 * calls.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatform {

    public Node2 element;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatform(Node2 element) {
        this.element = element;
    }

    public static Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsPlatform> Transformer = new Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsPlatform>() {
        public ConfigurationProcessFunctionVTTrackingUtilsPlatform apply(Node2 element) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatform(element);
        }
    };
}
