/*
 * Wraps one "inarray" or "outarray" node for the service function, which reads its "arrayid"
 * attribute through the public element field; the static Transformer is the adapter Guava's
 * Lists.transform uses to wrap each node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

/**
 * Wrapper class used for VTService `inarray` / `outarray` elements in VT functions
 */
public class ConfigurationProcessFunctionVTServiceArray {

    public Node2 element;

    public ConfigurationProcessFunctionVTServiceArray(Node2 element) {
        this.element = element;
    }

    public static Function<Node2, ConfigurationProcessFunctionVTServiceArray> Transformer = new Function<Node2, ConfigurationProcessFunctionVTServiceArray>() {
        public ConfigurationProcessFunctionVTServiceArray apply(Node2 element) {
            return new ConfigurationProcessFunctionVTServiceArray(element);
        }
    };
}
