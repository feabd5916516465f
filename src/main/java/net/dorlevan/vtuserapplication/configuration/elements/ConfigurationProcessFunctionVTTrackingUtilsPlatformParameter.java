/*
 * Wraps one configuration node and keeps the reference in a public element field that callers read
 * directly; the static Transformer adapts a list of nodes into a list of these wrappers through
 * Guava's transform, one wrapper for each node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter {


    public Node2 element;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(Node2 element) {
        this.element = element;
    }

    public static Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> Transformer = new Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter>() {
        public ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter apply(Node2 element) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(element);
        }
    };

}
