package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import n.g.b.a.a;

/**
 * Wrapper class used for VTService `inarray` / `outarray` elements in VT functions
 */
public class ConfigurationProcessFunctionVTServiceArray {

    public Node2 element;

    public ConfigurationProcessFunctionVTServiceArray(Node2 element) {
        this.element = element;
    }

    /**
     * Shared adapter used by the inarray and outarray getters in
     * ConfigurationProcessFunctionVTService; it wraps the Node2 without reading it.
     */
    public static a<Node2, ConfigurationProcessFunctionVTServiceArray> Transformer = new a<Node2, ConfigurationProcessFunctionVTServiceArray>() {
        public ConfigurationProcessFunctionVTServiceArray apply(Node2 element) {
            return new ConfigurationProcessFunctionVTServiceArray(element);
        }
    };
}
